/*
 * Wraps a list of TranslateBean key and lang pairs.
 */
package com.garlafen.hegs.bean;

import java.util.List;

public class TranslateListBean {
    public List<TranslateBean> translate_list;
}
