/*
 * Carries one tapped game's id, team names, scores and logo URLs from the list's click listener to
 * football_sp_detail, which reads them to fill its header. It holds plain values with getters and
 * setters and makes no checks.
 */
package com.zenrera.wwww.main.bs.bs_football;

public class bs_football_sp_bean {

    private  String homeimage ;
    private  String gestimage ;
    private  String gestname ;
    private  int id ;
    private  String homename ;

    public int getHomescore() {
        return homescore;
    }

    public void setHomescore(int homescore) {
        this.homescore = homescore;
    }

    public int getGestscore() {
        return gestscore;
    }

    public void setGestscore(int gestscore) {
        this.gestscore = gestscore;
    }

    /**
     * Scores are primitive ints, so an unset score reads as 0; the list converter already maps a
     * missing score to 0.
     */
    private  int homescore ;
    private  int gestscore ;
    public String getHomeimage() {
        return homeimage;
    }

    public void setHomeimage(String homeimage) {
        this.homeimage = homeimage;
    }

    public String getGestimage() {
        return gestimage;
    }

    public void setGestimage(String gestimage) {
        this.gestimage = gestimage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHomename() {
        return homename;
    }

    public void setHomename(String homename) {
        this.homename = homename;
    }

    public String getGestname() {
        return gestname;
    }

    public void setGestname(String gestname) {
        this.gestname = gestname;
    }





}
