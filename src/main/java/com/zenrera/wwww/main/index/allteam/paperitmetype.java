/*
 * View-type ids that tie teamcovert's rows to teamadpter's layouts: 70 for a team cell, 71 for a
 * match-detail row.
 */
package com.zenrera.wwww.main.index.allteam;

public class paperitmetype {
    public static final int team=70;
    public static final int team_detail=71;
}
