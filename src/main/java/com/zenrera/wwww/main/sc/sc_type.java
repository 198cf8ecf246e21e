package com.zenrera.wwww.main.sc;

/**
 * Declares an empty class with no fields, constructors or methods.
 */
public class sc_type {}
