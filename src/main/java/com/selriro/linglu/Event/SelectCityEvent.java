/*
 * Carries one city string, fixed at construction and read through getCity.
 */
package com.selriro.linglu.Event;

public class SelectCityEvent {
    String city;
    public SelectCityEvent(String city) {
        this.city=city;
    }

    public String getCity() {
        return city;
    }
}
