/*
 * Keeps app-wide static state: two encoded strings, their decoded forms, and the shared lists of
 * myadsmodels and tipsmodels entries.
 */
package com.teltania.sabinamalak.scarybabyinyelow.badguys;

import android.util.Base64;

import java.util.ArrayList;

public class polart {

    public static String buns = "P2J1bj0";
    public static String org_init = "aHR0cHM6Ly9qcy5icmFuZGRlYWxzLmNvbS90dmFwcHMvdHZhcHBzMi9ldmlsYmFieS9xaXpkYXJhL2FwaS5waHA";

    // Base64-encoded values, decoded once when the class loads
    public static String bbun =new String(Base64.decode(buns,Base64.DEFAULT));
    /**
     * Static fields initialize in textual order, so these decoded fields must stay below buns and
     * org_init.
     */
    public static String MAIN = new String(Base64.decode(org_init,Base64.DEFAULT));

    public static ArrayList<myadsmodels> admdl_array = new ArrayList<>();
    public static ArrayList<tipsmodels> tips__array = new ArrayList<>();
}
