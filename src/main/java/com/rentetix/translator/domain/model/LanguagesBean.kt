/*
 * Wraps a list of languages in a single object.
 */
package com.rentetix.translator.domain.model

data class LanguagesBean(val languages: List<Language>)
