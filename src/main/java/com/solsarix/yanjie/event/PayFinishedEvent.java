package com.solsarix.yanjie.event;

/**
 * Event with no data, posted by WXPayEntryActivity when WeChat returns a pay result.
 */
public class PayFinishedEvent {
}
