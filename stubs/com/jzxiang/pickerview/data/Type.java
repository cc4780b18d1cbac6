// Stand-in for PickerView (com.jzxiang.pickerview); no registry serves it.
package com.jzxiang.pickerview.data;

/** Which wheels the picker shows. */
public enum Type {
    ALL, YEAR_MONTH, HOURS_MINS
}
