/*
 * Holds a message string and a name. The one-argument constructor leaves the name null.
 */
package com.quatavel.wxbuser.ui.search;

public class Messagebean {
    /**
     * Stored and exposed only through getMeaagse and setMeaagse, spelled as the field is.
     */
    private String meaagse;

    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Messagebean(String meaagse, String name) {
        this.meaagse = meaagse;
        Name = name;
    }

    public Messagebean(String meaagse) {
        this.meaagse = meaagse;
    }

    public String getMeaagse() {
        return meaagse;
    }

    public void setMeaagse(String meaagse) {
        this.meaagse = meaagse;
    }
}
