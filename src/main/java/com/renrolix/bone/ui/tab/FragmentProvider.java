/*
 * Interface through which an owner reports its currently selected fragment.
 */
package com.renrolix.bone.ui.tab;

import android.support.v4.app.Fragment;

/**
 * 提供当前显示的Fragment
 */
public interface FragmentProvider {
    Fragment getSelected();
}
