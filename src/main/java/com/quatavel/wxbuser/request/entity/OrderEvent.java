/*
 * Declares an empty class with no fields, methods or explicit constructor.
 */
package com.quatavel.wxbuser.request.entity;

public class OrderEvent {
}
