/*
 * Callback that receives a cart item's total price as a double.
 */
package com.zenrera.wwww.main.cart;

public interface ICartItemListener {
    void onItemClick(double itemTotalPrice);
}
