/*
 * Wraps the invite assist record returned when an assist starts.
 */
package com.garlafen.hegs.bean;

public class AssistStartBean {


    public CurrInviteAssistBean invite_assist;
}
