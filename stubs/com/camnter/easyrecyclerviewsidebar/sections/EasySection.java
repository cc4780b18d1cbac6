// Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar); no registry serves it.
package com.camnter.easyrecyclerviewsidebar.sections;

/** One entry of the sidebar index. */
public class EasySection {
    public String letter;

    public EasySection(String letter) {
        this.letter = letter;
    }
}
