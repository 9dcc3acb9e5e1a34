/*
 * Holds an OCR result: detected language, orientation, text angle and a list of regions, with
 * toString listing every field.
 */
package com.rentetix.translator.domain.model

data class OcrScannerResultBean(val language: String,
                                val orientation: String,
                                val regions: List<Region>,
                                val textAngle: Double
) {
    override fun toString(): String {
        return "OcrScannerResultBean(language=$language, orientation=$orientation, regions=$regions, textAngle=$textAngle)"
    }

}
