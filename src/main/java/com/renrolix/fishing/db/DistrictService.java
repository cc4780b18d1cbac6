/*
 * Reads the area rows. It lists every city, and it lists the child area names of a city found by
 * name, where children are rows whose pabcode equals the city's adcode.
 */
package com.renrolix.fishing.db;

import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.List;

public class DistrictService {

    public static List<District> getAllCity() {
        // Sorted ascending by firstletter, with adcode breaking ties.
        return new Select().from(District.class)
                .where(District_Table.level.eq("city"))
                .orderBy(District_Table.firstletter, true)
                .orderBy(District_Table.adcode, true)
                .queryList();
    }

    public static List<String> getDistrictListByCity(String name) {
        // If several rows share the name, querySingle uses only one of them. An unknown name
        // yields an empty list.
        District city = new Select().from(District.class)
                .where(District_Table.name.eq(name))
                .querySingle();
        if (city == null) {
            return new ArrayList<>();
        }
        // Children are sorted by adcode ascending, and only their names are returned.
        List<District> districtList = new Select().from(District.class)
                .where(District_Table.pabcode.eq(city.getAdcode()))
                .orderBy(District_Table.adcode, true)
                .queryList();
        // A null or empty query result becomes a new empty list, so callers never get null.
        if (districtList != null && !districtList.isEmpty()) {
            List<String> result = new ArrayList<>();
            for (District d : districtList) {
                result.add(d.getName());
            }
            return result;
        } else {
            return new ArrayList<>();
        }

    }
}
