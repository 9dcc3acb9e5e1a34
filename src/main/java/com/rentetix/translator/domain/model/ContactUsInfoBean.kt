/*
 * Holds a contact phone number and a remark string.
 */
package com.rentetix.translator.domain.model

data class ContactUsInfoBean(val phone: String, val remark: String)
