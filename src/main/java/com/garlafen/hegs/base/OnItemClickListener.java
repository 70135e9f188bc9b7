/*
 * Single-method interface, so a lambda can serve as the listener.
 */
package com.garlafen.hegs.base;

/**
 * Item click of a list adapter: the row's bean and its position.
 */
public interface OnItemClickListener<T> {
    void onClick(T bean, int position);
}
