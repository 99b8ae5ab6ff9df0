/*
 * Immutable value object: all three fields are set once in the constructor and only have getters.
 */
package com.garvoro.matuofit.ui.user.bean;

/**
 * One common-problem entry: its question, its answer and the type that picks what a tap opens.
 */
public class CommonProblemBean {

    private String name;
    private String describe;
    /**
     * The type is stored as given and never checked here; callers give each int value its meaning.
     */
    private int type;

    public CommonProblemBean(String name, String describe, int type) {
        this.name = name;
        this.describe = describe;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getType() {
        return type;
    }
}
