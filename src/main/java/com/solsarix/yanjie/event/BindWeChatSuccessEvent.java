package com.solsarix.yanjie.event;

/**
 * Event with no data, posted after WeChat was bound to the account.
 */
public class BindWeChatSuccessEvent {
}
