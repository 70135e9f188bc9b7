/*
 * Empty interface with no members for implementers to provide.
 */
package com.garlafen.hegs.bean;

public interface IBaseInfo {

}
