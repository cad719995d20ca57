/*
 * Holds one tip's title, content and statut. Unlike myadsmodels, its fields are package-private
 * and not final, and it is not Serializable.
 */
package com.teltania.sabinamalak.scarybabyinyelow.badguys;

public class tipsmodels {
    String title;
    String content;
    int statut;
    public tipsmodels(String title, String content, int statut) {
        this.title = title;
        this.content = content;
        this.statut = statut;
    }
    public String getTitle() {
        return title;
    }
    public String getContent() {
        return content;
    }
    public int getStatut() {
        return statut;
    }
}
