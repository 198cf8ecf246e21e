package com.zenrera.wwww.main.cart;

/**
 * Field keys of a cart row (ShopCartDataConverter), beside the shared MultipleFields.
 */
public enum ShopCartItemFields {
    TITLE,
    DESC,
    COUNT,
    PRICE,
    IS_SELECTED,
    POSITION
}
