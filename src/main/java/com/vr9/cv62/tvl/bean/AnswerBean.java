/*
 * Holds the answer strings read from JSON; the getter returns the array field itself.
 */
package com.vr9.cv62.tvl.bean;

/**
 * assets/answer.json: {"answerList": [...]}.
 */
public class AnswerBean {
    public String[] answerList;

    public String[] getAnswerList() {
        return answerList;
    }
}
