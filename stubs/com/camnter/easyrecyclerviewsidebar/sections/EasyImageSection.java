// Stand-in for EasyRecyclerViewSidebar (com.camnter.easyrecyclerviewsidebar); no registry serves it.
package com.camnter.easyrecyclerviewsidebar.sections;

/** An index entry shown as an image in the library; the app never creates one. */
public class EasyImageSection extends EasySection {

    public EasyImageSection(String letter) {
        super(letter);
    }
}
