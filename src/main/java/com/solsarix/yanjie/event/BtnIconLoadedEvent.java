package com.solsarix.yanjie.event;

/**
 * Posted when the first home button icon has loaded; subscribers of BtnLoadSuccessEvent receive it.
 */
public class BtnIconLoadedEvent extends BtnLoadSuccessEvent {
}
