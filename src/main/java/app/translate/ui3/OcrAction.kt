package app.translate.ui3

import android.graphics.Bitmap
import com.rentetix.translator.domain.model.Language

/**
 * Actions sent from the OCR screens to OcrViewModel.handleAction. Several names do not match what
 * the handler does: SaveTranslationAction swaps the languages, PickImageAction opens the source
 * language dialog and RetryAction opens the target language dialog.
 */
sealed class OcrAction {
    /**
     * 显示源语言选择对话框的事件
     */
    object PickImageAction : OcrAction()

    /**
     * 选择源语言后的事件
     */
    internal class SelectSourceLanguageAction(
        val language: Language, // 新的源选择语言对象
        val isRecentList: Boolean, // 标识是否在最近列表中进行语言选择的变化
    ) : OcrAction() {

        /**
         * equals 方法实现，用于判断当前对象是否与传入的对象相等。
         * 该方法重写了 [Any] 类的 equals 方法，提供了对象之间的相等性比较。
         *
         * 实现细节如下：
         * 1. 首先检查当前对象与传入对象是否为同一引用，如果是则直接返回 true。
         * 2. 然后检查传入对象是否为 [SelectSourceLanguageAction] 类型，如果不是则返回 false。
         * 3. 最后逐个比较 [SelectSourceLanguageAction] 类的各个属性，如果所有属性都相等则返回 true，否则返回 false。
         *
         * @param other 要比较的对象
         * @return 如果两个对象相等则返回 true，否则返回 false
         */
        override fun equals(other: Any?): Boolean {

            // 检查两个对象是否引用了同一个对象，如果是则返回 true
            if (this === other) return true

            // 检查其他对象是否为 SelectSourceLanguageAction 类的实例，如果不是则返回 false
            if (other !is SelectSourceLanguageAction) return false

            // 比较 SelectSourceLanguageAction 对象的所有属性，如果所有属性都相等则返回 true，否则返回 false
            if (isRecentList != other.isRecentList) return false
            // Two actions are equal only when both the flag and the language match, so the same
            // language picked from the recent list and from the full list are different actions.
            if (language != other.language) return false

            // hashCode uses the same two fields, keeping equal actions in the same hash bucket.
            return true
        }

        /**
         * hashCode 方法实现，用于生成对象的哈希码值。
         * 该方法重写了 [Any] 类的 hashCode 方法，提供了对象之间的哈希码计算。
         *
         * 实现细节如下：
         * 1. isRecentList 为 true 时取 1，否则取 0。
         * 2. 将其乘以 31 后加上 language 属性的哈希码值，得到最终的哈希码值。
         *
         * @return 对象的哈希码值
         */
        override fun hashCode(): Int {
            // isRecentList 为 true 时取 1，否则取 0
            var result = if (isRecentList) 1 else 0

            // 乘以 31 后加上 language 属性的哈希码值
            result = 31 * result + language.hashCode()

            // 返回最终的哈希码值
            return result
        }

        /**
         * 重写 toString 方法以提供更详细的对象表示
         *
         * @return 对象的字符串表示
         */
        override fun toString(): String {
            // The printed name differs from the class name, so logs show
            // SourceLanguageAfterSelectAction.
            return "SourceLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }

    /**
     * 选择目标语言后的事件
     */
    internal class SelectTargetLanguageAction(
        val language: Language, // 新的目标选择语言对象
        val isRecentList: Boolean, // 标识是否在最近列表中进行语言选择的变化
    ) : OcrAction() {

        /**
         * equals 方法实现，用于判断当前对象是否与传入的对象相等。
         * 该方法重写了 [Any] 类的 equals 方法，提供了对象之间的相等性比较。
         *
         * 实现细节如下：
         * 1. 首先检查当前对象与传入对象是否为同一引用，如果是则直接返回 true。
         * 2. 然后检查传入对象是否为 [SelectTargetLanguageAction] 类型，如果不是则返回 false。
         * 3. 最后逐个比较 [SelectTargetLanguageAction] 类的各个属性，如果所有属性都相等则返回 true，否则返回 false。
         *
         * @param other 要比较的对象
         * @return 如果两个对象相等则返回 true，否则返回 false
         */
        override fun equals(other: Any?): Boolean {

            // 检查两个对象是否引用了同一个对象，如果是则返回 true
            if (this === other) return true

            // 检查其他对象是否为 SelectTargetLanguageAction 类的实例，如果不是则返回 false
            if (other !is SelectTargetLanguageAction) return false

            // 比较 SelectTargetLanguageAction 对象的所有属性，如果所有属性都相等则返回 true，否则返回 false
            if (isRecentList != other.isRecentList) return false
            // Same rule as the source action: flag and language must both match for two actions to
            // be equal.
            if (language != other.language) return false

            return true
        }

        /**
         * hashCode 方法实现，用于生成对象的哈希码值。
         * 该方法重写了 [Any] 类的 hashCode 方法，提供了对象之间的哈希码计算。
         *
         * 实现细节如下：
         * 1. isRecentList 为 true 时取 1，否则取 0。
         * 2. 将其乘以 31 后加上 language 属性的哈希码值，得到最终的哈希码值。
         *
         * @return 对象的哈希码值
         */
        override fun hashCode(): Int {
            // isRecentList 为 true 时取 1，否则取 0
            var result = if (isRecentList) 1 else 0

            // 乘以 31 后加上 language 属性的哈希码值
            result = 31 * result + language.hashCode()

            // 返回最终的哈希码值
            return result
        }

        /**
         * 重写 toString 方法以提供更详细的对象表示
         *
         * @return 对象的字符串表示
         */
        override fun toString(): String {
            // The printed name differs from the class name, so logs show
            // TargetLanguageAfterSelectAction.
            return "TargetLanguageAfterSelectAction(isRecentList=$isRecentList, language=$language)"
        }
    }

    /**
     * OCR调用的事件
     */
    class DoOcrAction(val bitmap: Bitmap?) : OcrAction() {

        /**
         * equals 方法实现，用于判断当前对象是否与传入的对象相等。
         * 该方法重写了 [Any] 类的 equals 方法，提供了对象之间的相等性比较。
         *
         * 实现细节如下：
         * 1. 首先检查当前对象与传入对象是否为同一引用，如果是则直接返回 true。
         * 2. 然后检查传入对象是否为 [DoOcrAction] 类型，如果不是则返回 false。
         * 3. 最后逐个比较 [DoOcrAction] 类的各个属性，如果所有属性都相等则返回 true，否则返回 false。
         *
         * @param other 要比较的对象
         * @return 如果两个对象相等则返回 true，否则返回 false
         */
        override fun equals(other: Any?): Boolean {

            // 检查两个对象是否引用了同一个对象，如果是则返回 true
            if (this === other) return true

            // 检查其他对象是否为 DoOcrAction 类的实例，如果不是则返回 false
            if (other !is DoOcrAction) return false

            // 比较 bitmap 属性，使用 == 操作符进行比较，如果不相等则返回 false
            if (bitmap != other.bitmap) return false

            // 如果所有属性都相等，则返回 true
            return true
        }

        /**
         * hashCode 方法实现，用于生成对象的哈希码值。
         * 该方法重写了 [Any] 类的 hashCode 方法，提供了对象之间的哈希码计算。
         *
         * 实现细节如下：
         * 1. 如果 bitmap 不为 null，则调用 bitmap 的 hashCode 方法计算哈希码，否则返回 0。
         *
         * @return 对象的哈希码值
         */
        override fun hashCode(): Int {
            // 如果 bitmap 不为 null，则调用 bitmap 的 hashCode 方法计算哈希码，否则返回 0
            return bitmap?.hashCode() ?: 0
        }

        /**
         * 重写 toString 方法以提供更详细的对象表示
         *
         * @return 对象的字符串表示
         */
        override fun toString(): String {
            // Two of these actions are equal when their bitmaps compare equal with ==, and two
            // null bitmaps are equal; hashCode returns 0 for null.
            return "DoOcrAction(bitmap=$bitmap)"
        }
    }

    /**
     * 显示原始图片的事件，携带图片类型和图片路径
     */
    class ShowOriginalPhotoAction(val type: String, val path: String) : OcrAction() {
        /**
         * 重写 toString 方法以提供更详细的对象表示
         *
         * @return 对象的字符串表示
         */
        override fun toString(): String {
            return "ShowOriginalPhotoAction(type=$type, path=$path)"
        }

        /**
         * equals 方法实现，用于判断当前对象是否与传入的对象相等。
         * 该方法重写了 [Any] 类的 equals 方法，提供了对象之间的相等性比较。
         *
         * 实现细节如下：
         * 1. 首先检查当前对象与传入对象是否为同一引用，如果是则直接返回 true。
         * 2. 然后检查传入对象是否为 [ShowOriginalPhotoAction] 类型，如果不是则返回 false。
         * 3. 最后逐个比较 [ShowOriginalPhotoAction] 类的各个属性，如果所有属性都相等则返回 true，否则返回 false。
         *
         * @param other 要比较的对象
         * @return 如果两个对象相等则返回 true，否则返回 false
         */
        override fun equals(other: Any?): Boolean {

            // 检查两个对象是否引用了同一个对象，如果是则返回 true
            if (this === other) return true

            // 检查其他对象是否为 ShowOriginalPhotoAction 类的实例
            // 如果不是，则返回 false
            if (other !is ShowOriginalPhotoAction) return false

            // 比较 type 和 path 属性，如果任意一个不相等，则返回 false
            if (type != other.type) return false
            // Type and path must both match; two different images with the same type are still
            // different actions.
            if (path != other.path) return false

            // 如果所有属性都相等，则返回 true
            return true
        }

        /**
         * hashCode 方法实现，用于生成对象的哈希码值。
         * 该方法重写了 [Any] 类的 hashCode 方法，提供了对象之间的哈希码计算。
         *
         * 实现细节如下：
         * 1. 首先计算 type 属性的哈希码值。
         * 2. 然后计算 path 属性的哈希码值。
         * 3. 将 type 的哈希码值乘以 31 后加上 path 的哈希码值，得到最终的哈希码值。
         *
         * @return 对象的哈希码值
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            // For example, type hash 5 and path hash 7 give 31 * 5 + 7 = 162.
            result = 31 * result + path.hashCode()
            return result
        }

    }

    /**
     * 打开编辑页面
     */
    object TranslateAction : OcrAction()

    /**
     * 交换源语言和目标语言
     */
    object SaveTranslationAction : OcrAction()

    /**
     * 分享
     */
    object ShareAction : OcrAction()

    /**
     * 复制
     */
    object CopyAction : OcrAction()

    /**
     * 显示目标语言选择对话框
     */
    object RetryAction : OcrAction()
}
