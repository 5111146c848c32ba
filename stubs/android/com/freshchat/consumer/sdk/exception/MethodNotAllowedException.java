/*
 * Stand-in for the Freshchat SDK (see Freshchat): a call that the chat refuses in its state.
 */
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
}
