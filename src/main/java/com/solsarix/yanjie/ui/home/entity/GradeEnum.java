/*
 * Maps each grade to a display name and a number: ONE to NINE carry 1 to 9 and ALL carries 0.
 * Since ALL is declared last, its ordinal() is 9 while getIndex() returns 0.
 */
package com.solsarix.yanjie.ui.home.entity;

public enum GradeEnum {

    ONE("一年级", 1),
    TWO("二年级", 2),
    THREE("三年级", 3),
    FOUR("四年级", 4),
    FIVE("五年级", 5),
    SIX("六年级", 6),
    SEVEN("七年级", 7),
    EIGHT("八年级", 8),
    NINE("九年级", 9),
    ALL("全部", 0);


    private final String gradeName;
    private final int index;

    GradeEnum(String gradeName, int index) {
        this.gradeName = gradeName;
        this.index = index;
    }

    public String getGradeName() {
        return gradeName;
    }

    public int getIndex() {
        return index;
    }

}
