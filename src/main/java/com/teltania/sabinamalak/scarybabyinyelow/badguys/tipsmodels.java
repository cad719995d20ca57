package com.teltania.sabinamalak.scarybabyinyelow.badguys;

public class tipsmodels {
    /**
     * Package-private and non-final, so same-package code can change fields after construction.
     */
    String title;
    String content;
    int statut;
    /**
     * Statut is unboxed here, so a null Integer throws NullPointerException.
     */
    public tipsmodels(String title, String content, Integer statut) {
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
