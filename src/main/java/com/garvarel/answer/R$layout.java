package com.garvarel.answer;

/**
 * Build-generated ID of the layout that ViewQuestionOptionBinding inflates.
 */
public final class R$layout {
  public static final int view_question_option = 2131558986;
}
