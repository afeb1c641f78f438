package com.dorronex.sweetlover.area;

import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.utils.LogHelper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Provinces and cities by area code, read from the "area" asset (one "code zh en" line each; a
 * province code ends in 0000, a city belongs to the province of its first two digits).
 */
public class AreaManager {

    public enum LANGUAGE {
        ZH, EN
    }

    private static final String ASSET = "area";

    private static ArrayList<String[]> areas;

    private static synchronized ArrayList<String[]> getAreas() {
        if (areas != null)
            return areas;
        ArrayList<String[]> lst = new ArrayList<String[]>();
        InputStream in = null;
        try {
            in = TmlrApplication.getAppContext().getAssets().open(ASSET);
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#"))
                    continue;
                String[] parts = line.split("\\s+");
                if (parts.length >= 3)
                    lst.add(parts);
            }
            areas = lst;
        } catch (Exception e) {
            LogHelper.logException(e);
            return lst;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
        return areas;
    }

    private static String name(String[] area, LANGUAGE lang) {
        return lang == LANGUAGE.EN ? area[2].replace('-', ' ') : area[1];
    }

    private static boolean isProvince(String code) {
        return code.endsWith("0000");
    }

    private static String[] find(String code) {
        for (String[] a : getAreas()) {
            if (a[0].equals(code))
                return a;
        }
        return null;
    }

    public static List<AreaModel> getProvinceList(LANGUAGE lang) {
        List<AreaModel> lst = new ArrayList<AreaModel>();
        for (String[] a : getAreas()) {
            if (isProvince(a[0]))
                lst.add(new AreaModel(a[0], name(a, lang)));
        }
        return lst;
    }

    /**
     * The cities of a province code; empty for an unknown code.
     */
    public static List<AreaModel> getCityList(String provinceCode, LANGUAGE lang) {
        List<AreaModel> lst = new ArrayList<AreaModel>();
        if (provinceCode == null || provinceCode.length() < 2)
            return lst;
        String prefix = provinceCode.substring(0, 2);
        for (String[] a : getAreas()) {
            if (!isProvince(a[0]) && a[0].startsWith(prefix))
                lst.add(new AreaModel(a[0], name(a, lang)));
        }
        return lst;
    }

    /**
     * The name of an area code: "province city" for a city (just the city where both are named
     * alike), the province for a province code, "" for an empty or unknown code.
     */
    public static String readArea(String code, LANGUAGE lang) {
        if (code == null || code.trim().length() == 0)
            return "";
        code = code.trim();
        String[] a = find(code);
        if (a == null)
            return "";
        if (isProvince(code))
            return name(a, lang);
        String[] p = find(code.substring(0, 2) + "0000");
        if (p == null || name(p, lang).equals(name(a, lang)))
            return name(a, lang);
        return name(p, lang) + " " + name(a, lang);
    }
}
