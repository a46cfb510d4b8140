/*
 * Stand-in for the foamtrace photopicker library, which no registry serves: the picker's
 * selection mode.
 */
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
