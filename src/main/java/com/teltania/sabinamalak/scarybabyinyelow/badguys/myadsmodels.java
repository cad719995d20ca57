/*
 * Holds one set of ad and link settings as an immutable value. The constructor fills twenty final
 * fields, nineteen Strings and the int statut, and each getter returns one of them unchanged.
 * Instances are kept in the shared static list polart.admdl_array. Implementing Serializable lets
 * an instance be written and read back with Java object serialization, which works because every
 * field is a String or an int.
 */
package com.teltania.sabinamalak.scarybabyinyelow.badguys;

import java.io.Serializable;

/**
 * There are no setters and every field is final, so changing a setting means building a new
 * instance through the constructor.
 */
public class myadsmodels implements Serializable {

    /**
     * Each field matches one constructor parameter, and values are stored exactly as given, with
     * no null or format checks.
     */
    private final String admb_inter;
    private final String admb_bnr;
    private final String admb_native;
    private final String admb_appid;
    private final String privacy_url;
    private final String unity_appid;
    private final String unity_inter;
    private final String face_bnr;
    private final String face_int;
    private final String face_native;
    private final String fk_bnr_img;
    private final String fk_int_img;
    private final String fk_bnr_link;
    private final String fk_int_link;
    private final String fk_about_img;
    private final String fk_about_img_expand;
    private final String  fk_policy_link;
    /**
     * This is the only int field, so it is the only value here that can never be null.
     */
    private final int statut;
    private final String pckg;
    private final String topimg;

    /**
     * All arguments are positional and nineteen are Strings, so swapping two of them still
     * compiles but stores each value under the other getter. Callers must keep this exact order,
     * with statut eighteenth and topimg last.
     */
    public myadsmodels(String admb_inter, String admb_bnr,
                       String admb_native, String admb_appid,
                       String privacy_url, String unity_appid,
                       String unity_inter, String face_bnr,
                       String face_int, String face_native,
                       String fk_bnr_img, String fk_int_img,
                       String fk_bnr_link, String fk_int_link,
                       String fk_about_img, String fk_about_img_expand,
                       String fk_policy_link, int statut, String pckg, String topimg) {
        this.admb_inter = admb_inter;
        this.admb_bnr = admb_bnr;
        this.admb_native = admb_native;
        this.admb_appid = admb_appid;
        this.privacy_url = privacy_url;
        this.unity_appid = unity_appid;
        this.unity_inter = unity_inter;
        this.face_bnr = face_bnr;
        this.face_int = face_int;
        this.face_native = face_native;
        this.fk_bnr_img = fk_bnr_img;
        this.fk_int_img = fk_int_img;
        this.fk_bnr_link = fk_bnr_link;
        this.fk_int_link = fk_int_link;
        this.fk_about_img = fk_about_img;
        this.fk_about_img_expand = fk_about_img_expand;
        this.fk_policy_link = fk_policy_link;
        this.statut = statut;
        this.pckg = pckg;
        this.topimg = topimg;

    }

    /**
     * Each getter returns the stored reference directly, so a field built from a null argument
     * comes back as null and callers must check before using it.
     */
    public String getAdmb_inter() {
        return admb_inter;
    }

    public String getAdmb_bnr() {
        return admb_bnr;
    }

    public String getAdmb_native() {
        return admb_native;
    }

    public String getAdmb_appid() {
        return admb_appid;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public String getUnity_appid() {
        return unity_appid;
    }

    public String getUnity_inter() {
        return unity_inter;
    }

    public String getFace_bnr() {
        return face_bnr;
    }

    public String getFace_int() {
        return face_int;
    }

    public String getFace_native() {
        return face_native;
    }

    public String getFk_bnr_img() {
        return fk_bnr_img;
    }

    public String getFk_int_img() {
        return fk_int_img;
    }

    public String getFk_bnr_link() {
        return fk_bnr_link;
    }

    public String getFk_int_link() {
        return fk_int_link;
    }

    public String getFk_about_img() {
        return fk_about_img;
    }

    public String getFk_about_img_expand() {
        return fk_about_img_expand;
    }

    public String getFk_policy_link() {
        return fk_policy_link;
    }

    public int getStatut() {
        return statut;
    }

    public String getPckg() {
        return pckg;
    }
    public String getTopimg() {
        return topimg;
    }

}
