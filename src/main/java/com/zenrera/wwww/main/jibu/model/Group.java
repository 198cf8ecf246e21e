/*
 * Holds two counts for a step-counting group, a total and a member number, as plain int fields
 * that read 0 until they are set.
 */
package com.zenrera.wwww.main.jibu.model;

/**
 * 计步的一组：总人数和成员数，由PedometerDB保存
 */
public class Group {

    private int total_number;
    private int member_number;

    public int getTotal_number() {
        return total_number;
    }

    public void setTotal_number(int total_number) {
        this.total_number = total_number;
    }

    public int getMember_number() {
        return member_number;
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }
}
