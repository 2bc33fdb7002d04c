package com.solsarix.yanjie.event;

/**
 * Event with no data: the home buttons have loaded.
 */
public class BtnLoadSuccessEvent {
}
