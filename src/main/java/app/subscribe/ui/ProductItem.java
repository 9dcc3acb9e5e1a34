/*
 * Carries one ProductEntity as a TimestampedAction, fixed at construction in the product field.
 */
package app.subscribe.ui;

import com.base.subscribe.bean.ProductEntity;

public final class ProductItem extends TimestampedAction {
    public final ProductEntity product;

    public ProductItem(ProductEntity pro) {
        this.product = pro;
    }

}
