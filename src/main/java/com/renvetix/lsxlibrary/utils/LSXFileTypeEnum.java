/*
 * Declares five plain enum constants with no fields, constructors or methods.
 */
package com.renvetix.lsxlibrary.utils;

public enum LSXFileTypeEnum {
    WORD, EXCEL, PDF, IMG, PPT
}
