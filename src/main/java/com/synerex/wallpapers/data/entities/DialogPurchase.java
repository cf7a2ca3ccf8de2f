/*
 * Holds the five text fields of a purchase dialog read from JSON, where Gson maps each snake_case
 * key such as gif_link or button_title onto a field through @SerializedName. The constructor sets
 * the values once and the getters only read them back; nothing checks them for null.
 */
package com.synerex.wallpapers.data.entities;

import com.google.gson.annotations.SerializedName;

public class DialogPurchase {

    @SerializedName("gif_link")
    private String gifLink;

    @SerializedName("product")
    private String product;

    @SerializedName("button_title")
    private String buttonTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    /**
     * The arguments run title, message, gifLink, product, buttonTitle, which is not the field
     * order, so callers must follow this signature.
     */
    public DialogPurchase(String title, String message, String gifLink, String product, String buttonTitle) {
        this.title = title;
        this.message = message;
        this.gifLink = gifLink;
        this.product = product;
        this.buttonTitle = buttonTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getGifLink() {
        return gifLink;
    }

    public String getProduct() {
        return product;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
