// Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), which no registry serves: a service stand-in.
package com.baidu.mapapi.search.geocode;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    AddressComponent address;

    /**
     * This stub carries only the address detail, while the Baidu result also offers the formatted
     * address, the location and nearby places.
     */
    public AddressComponent getAddressDetail() {
        return address;
    }

    public static class AddressComponent implements Parcelable {
        public String province;
        public String city;
        public String district;
        public String street;
        public String streetNumber;

        public AddressComponent() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(district);
            dest.writeString(street);
            dest.writeString(streetNumber);
        }

        public static final Creator<AddressComponent> CREATOR = new Creator<AddressComponent>() {
            @Override
            public AddressComponent createFromParcel(Parcel in) {
                AddressComponent a = new AddressComponent();
                a.province = in.readString();
                a.city = in.readString();
                a.district = in.readString();
                a.street = in.readString();
                a.streetNumber = in.readString();
                return a;
            }

            @Override
            public AddressComponent[] newArray(int size) {
                return new AddressComponent[size];
            }
        };
    }
}
