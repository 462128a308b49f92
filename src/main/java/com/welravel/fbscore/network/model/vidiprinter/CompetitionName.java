/*
 * Holds the competition code string read from a competition's name object.
 */
package com.welravel.fbscore.network.model.vidiprinter;

public class CompetitionName {

    private String code;

    public String getCode() {
        return code;
    }

}
