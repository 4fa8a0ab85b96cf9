package com.alsatec.illagers_plus.utils;

/**
 * Marker interface.
 */
public interface INeedIllagerBoost {


}
