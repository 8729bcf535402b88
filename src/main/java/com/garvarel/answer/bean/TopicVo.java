/*
 * Holds one quiz question as an immutable, serializable value, and reads the stored int flags back
 * as booleans. The right option is chosen by position, so any rightAnswer other than 1 or 2 makes
 * neither option right. equals and hashCode compare all five fields.
 */
package com.garvarel.answer.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 题目：题干、两个选项、正确选项（1 或 2）与是否须看视频作答（forceVideoFlag 为 1）
 */
public final class TopicVo implements Serializable {
    private final String topic;
    private final String answerOne;
    private final String answerTwo;
    private final int rightAnswer;
    private final int forceVideoFlag;

    public TopicVo(String topic, String answerOne, String answerTwo, int rightAnswer, int forceVideoFlag) {
        this.topic = topic;
        this.answerOne = answerOne;
        this.answerTwo = answerTwo;
        this.rightAnswer = rightAnswer;
        this.forceVideoFlag = forceVideoFlag;
    }

    public String getTopic() {
        return topic;
    }

    public String getAnswerOne() {
        return answerOne;
    }

    public String getAnswerTwo() {
        return answerTwo;
    }

    public boolean isFirstCorrect() {
        return rightAnswer == 1;
    }

    public boolean isSecondCorrect() {
        return rightAnswer == 2;
    }

    public boolean isForceVideoAd() {
        return forceVideoFlag == 1;
    }

    /** Whether [option], an option's text, is the right one. */
    public boolean isCorrectOption(String option) {
        // With rightAnswer 1 and answerOne "Yes", "Yes" gives true. When rightAnswer is neither 1
        // nor 2 the comparison is against null, so every option gives false.
        return option != null && option.equals(isFirstCorrect() ? answerOne : isSecondCorrect() ? answerTwo : null);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof TopicVo)) return false;
        TopicVo other = (TopicVo) o;
        return Objects.equals(topic, other.topic) && Objects.equals(answerOne, other.answerOne)
                && Objects.equals(answerTwo, other.answerTwo) && rightAnswer == other.rightAnswer
                && forceVideoFlag == other.forceVideoFlag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(topic, answerOne, answerTwo, rightAnswer, forceVideoFlag);
    }
}
