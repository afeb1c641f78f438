/*
 * Mutable city record; its arrow display flag starts out true.
 */
package com.dorronex.sweetlover.area;

public class CityItem {
    public String cityID;
    public String cityName;
    public boolean isSelect;
    public boolean isShowArraw = true;
}
