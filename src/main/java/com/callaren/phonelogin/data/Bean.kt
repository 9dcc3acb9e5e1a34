package com.callaren.phonelogin.data

/**
 * Marker for the phone-login module's pages and helper.
 */
interface Bean
