/*
 * Maps eleven fixed group names to icons bundled with the app. Each case sets img and breaks, so
 * exactly one icon or 0 comes back.
 */
package com.renrolix.fishing.group;

import com.renrolix.fishing.R;

public class GroupUtils {

    // Returns the bundled icon for a known group name, or 0 if none
    public static int getGroupIcon(String groupName) {
        int img = 0;
        // Matching is exact, and any other name leaves img at 0, which GroupAdapter answers by
        // loading the group's remote picture. A null name makes this switch throw
        // NullPointerException, as any switch on a null String does.
        switch (groupName) {
            case "传统钓":
                img = R.mipmap.ic_group_ctd;
                break;
            case "竞技钓":
                img = R.mipmap.ic_group_jjd;
                break;
            case "台钓":
                img = R.mipmap.ic_group_td;
                break;
            case "抛竿钓":
                img = R.mipmap.ic_group_pgd;
                break;
            case "野钓":
                img = R.mipmap.ic_group_yd;
                break;
            case "夜钓":
                img = R.mipmap.ic_group_yed;
                break;
            case "筏钓":
                img = R.mipmap.ic_group_fd;
                break;
            case "塘主交流":
                img = R.mipmap.ic_group_tzjl;
                break;
            case "海钓":
                img = R.mipmap.ic_group_hd;
                break;
            case "冰钓":
                img = R.mipmap.ic_group_bd;
                break;
            case "民间钓":
                img = R.mipmap.ic_group_mjd;
                break;
        }
        return img;
    }
}
