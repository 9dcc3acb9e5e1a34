/*
 * Binds a fixed set of codec classes to their encoder or adapter singletons, and gives static
 * entry points to the phone one-key login flow. During module setup, registerTypes receives a
 * RegistryBuilder and makes one register call per class. It keeps no state of its own and writes
 * only into the registry it is given. The companion's login helpers only forward to static
 * PhoneLoginHelper calls and never touch the registry. The companion also exposes two separate
 * instances and an int array as JVM static fields, for Java callers.
 */
package app.login

import app.config.ModuleRegistrar
import app.encoding.RegistryBuilder
import androidx.fragment.app.FragmentActivity
import app.codec.Depth2AltRecord
import app.codec.Depth2Record
import app.codec.Depth2WrappedRecord
import app.codec.Depth3AltRecord
import app.codec.Depth3FourthRecord
import app.codec.Depth3OtherRecord
import app.codec.Depth3PairRecord
import app.codec.Depth3Record
import app.codec.Depth3ThirdRecord
import app.codec.Depth4AltRecord
import app.codec.Depth4Record
import app.codec.Depth5AltRecord
import app.codec.Depth5Record
import app.codec.Depth5ThirdRecord
import app.codec.Depth5WrappedRecord
import app.codec.Depth6AltRecord
import app.codec.Depth8Record
import app.codec.HomeBinding
import app.codec.LanguageIdentificationRecord
import app.codec.SubscribeCallbacks
import app.codec.TypedKeyA
import app.codec.TypedKeyB
import app.codec.TypedKeyC
import app.codec.TypedKeyD
import app.codec.TypedKeyE
import app.codec.TypedKeyF
import app.codec.TypedKeyG
import app.codec.TypedKeyH
import app.codec.AttributeEntry
import app.codec.ChainHandler2A
import app.codec.ChainSnapshotPlaceholder
import app.codec.ChunkHolder
import app.codec.ChunkSnapshot
import app.codec.ClassRefAdapterDepth2
import app.codec.ClassRefAdapterDepth2Alt
import app.codec.ClassRefAdapterDepth2Wrapped
import app.codec.ClassRefAdapterDepth3
import app.codec.ClassRefAdapterDepth3Alt
import app.codec.ClassRefAdapterDepth3Fourth
import app.codec.ClassRefAdapterDepth3Other
import app.codec.ClassRefAdapterDepth3Pair
import app.codec.ClassRefAdapterDepth3Third
import app.codec.ClassRefAdapterDepth4
import app.codec.ClassRefAdapterDepth4Alt
import app.codec.ClassRefAdapterDepth5
import app.codec.ClassRefAdapterDepth5Alt
import app.codec.ClassRefAdapterDepth5Third
import app.codec.ClassRefAdapterDepth5Wrapped
import app.codec.ClassRefAdapterDepth6
import app.codec.ClassRefAdapterDepth6Alt
import app.codec.ClassRefAdapterDepth8
import app.codec.ClientEntry
import app.codec.ConfigEntry
import app.codec.ContextEntry
import app.codec.CountEntry
import app.codec.DeviceEntry
import app.codec.DurationEntry
import app.codec.EmptyMarkerA
import app.codec.EmptyMarkerB
import app.codec.EmptyMarkerC
import app.codec.EmptyMarkerD
import app.codec.EmptyMarkerE
import app.codec.ErrorEntry
import app.codec.FieldBinder
import app.codec.FieldEntry
import app.codec.FlagEntry
import app.codec.FloatValueHolder
import app.codec.ImmutableRecord
import app.codec.ImmutableRecordHolder
import app.codec.IndexEntry
import app.codec.KeyedMarker
import app.codec.KeyedPair
import app.codec.KeyedRange
import app.codec.KeyedSet
import app.codec.KeyedValue
import app.codec.LabelEntry
import app.codec.LanguageEntryKey
import app.codec.LanguageIdentifierAdapter
import app.codec.LanguageKey
import app.codec.LanguageScoreKey
import app.codec.LanguageTagKey
import app.codec.LanguageValueKey
import app.codec.LimitEntry
import app.codec.MetadataEntry
import app.codec.ModeEntry
import app.codec.OffsetEntry
import app.codec.OptionEntry
import app.codec.PairKeyA
import app.codec.PairKeyB
import app.codec.PairKeyC
import app.codec.PairKeyD
import app.codec.PayloadHandlerA
import app.codec.PayloadHandlerB
import app.codec.PayloadHandlerC
import app.codec.PayloadHandlerD
import app.codec.PayloadHandlerE
import app.codec.PayloadHandlerF
import app.codec.PayloadHandlerG
import app.codec.PayloadHandlerH
import app.codec.PayloadHandlerI
import app.codec.PayloadHandlerJ
import app.codec.PayloadHandlerK
import app.codec.PayloadHandlerL
import app.codec.PayloadHandlerM
import app.codec.PayloadHandlerN
import app.codec.PayloadHandlerO
import app.codec.PayloadHandlerP
import app.codec.PayloadHandlerQ
import app.codec.PayloadHandlerR
import app.codec.PlaceholderA
import app.codec.PlaceholderB
import app.codec.PlaceholderC
import app.codec.PlaceholderD
import app.codec.PlaceholderE
import app.codec.PlaceholderF
import app.codec.PlaceholderG
import app.codec.PlaceholderH
import app.codec.PlaceholderI
import app.codec.PlaceholderJ
import app.codec.PlaceholderK
import app.codec.PlaceholderL
import app.codec.PlaceholderM
import app.codec.PlaceholderN
import app.codec.PlaceholderO
import app.codec.PlaceholderP
import app.codec.PlaceholderQ
import app.codec.PlaceholderR
import app.codec.PlaceholderS
import app.codec.PlaceholderT
import app.codec.PositionEntry
import app.codec.PropertyEntry
import app.codec.RangeBound
import app.codec.RecordHeader
import app.codec.ResultEntry
import app.codec.ScoreEntry
import app.codec.SegmentInfo
import app.codec.SettingEntry
import app.codec.SizeEntry
import app.codec.SourceEntry
import app.codec.StatusEntry
import app.codec.TagEntry
import app.codec.TargetEntry
import app.codec.TextValue
import app.codec.TimestampEntry
import app.codec.TokenEntry
import app.codec.ValueEntry
import app.codec.VersionEntry
import com.callaren.phonelogin.PhoneLoginHelper
import login.LoginCallback

/**
 * 一键登录辅助工具
 */
class OneKeyLoginConfig : ModuleRegistrar {

    /**
     * Makes 109 register calls, one per class, and each binds a Class object to the INSTANCE
     * singleton of its handler. No class appears twice in this list, so each class ends up with
     * exactly one handler from this method. Whether registering an already-bound class replaces or
     * rejects the handler depends on RegistryBuilder. Check the list before adding a line. The
     * handlers come in three kinds: encoders named after their class plus "Encoder",
     * ClassRefAdapterDepth adapters, and lettered PayloadHandler singletons.
     */
    override fun registerTypes(registry: RegistryBuilder) {
        // Encoders in this group are written with their full app.codec path and are not imported,
        // unlike the record classes they serve. A new entry of this kind needs either the full
        // path or an added import.
        registry.register(ChunkSnapshot::class.java, app.codec.ChunkSnapshotEncoder.INSTANCE)
        registry.register(ImmutableRecord::class.java, app.codec.ImmutableRecordEncoder.INSTANCE)
        registry.register(PlaceholderE::class.java, app.codec.PlaceholderEEncoder.INSTANCE)
        registry.register(KeyedRange::class.java, app.codec.KeyedRangeEncoder.INSTANCE)
        registry.register(KeyedValue::class.java, app.codec.KeyedValueEncoder.INSTANCE)
        registry.register(KeyedSet::class.java, app.codec.KeyedSetEncoder.INSTANCE)
        // ClassRefAdapterDepth adapters start here, each paired with the record of the same depth
        // and suffix. For example, Depth3PairRecord goes to ClassRefAdapterDepth3Pair.
        registry.register(Depth2Record::class.java, ClassRefAdapterDepth2.INSTANCE)
        registry.register(Depth3Record::class.java, ClassRefAdapterDepth3.INSTANCE)
        registry.register(Depth4Record::class.java, ClassRefAdapterDepth4.INSTANCE)
        registry.register(Depth5Record::class.java, ClassRefAdapterDepth5.INSTANCE)
        // KeyedMarker, not a Depth6 record, is the class bound to ClassRefAdapterDepth6.
        // Depth6AltRecord gets the separate Alt adapter. When tracing which adapter handles a
        // class, use this line, not the naming pattern.
        registry.register(KeyedMarker::class.java, ClassRefAdapterDepth6.INSTANCE)
        registry.register(Depth8Record::class.java, ClassRefAdapterDepth8.INSTANCE)
        registry.register(Depth2WrappedRecord::class.java, ClassRefAdapterDepth2Wrapped.INSTANCE)
        registry.register(Depth3PairRecord::class.java, ClassRefAdapterDepth3Pair.INSTANCE)
        registry.register(Depth3OtherRecord::class.java, ClassRefAdapterDepth3Other.INSTANCE)
        registry.register(Depth4AltRecord::class.java, ClassRefAdapterDepth4Alt.INSTANCE)
        registry.register(Depth5AltRecord::class.java, ClassRefAdapterDepth5Alt.INSTANCE)
        registry.register(Depth6AltRecord::class.java, ClassRefAdapterDepth6Alt.INSTANCE)
        registry.register(Depth3AltRecord::class.java, ClassRefAdapterDepth3Alt.INSTANCE)
        registry.register(Depth2AltRecord::class.java, ClassRefAdapterDepth2Alt.INSTANCE)
        registry.register(Depth3ThirdRecord::class.java, ClassRefAdapterDepth3Third.INSTANCE)
        registry.register(Depth5WrappedRecord::class.java, ClassRefAdapterDepth5Wrapped.INSTANCE)
        registry.register(Depth3FourthRecord::class.java, ClassRefAdapterDepth3Fourth.INSTANCE)
        registry.register(Depth5ThirdRecord::class.java, ClassRefAdapterDepth5Third.INSTANCE)
        registry.register(LanguageKey::class.java, PayloadHandlerA.INSTANCE)
        registry.register(EmptyMarkerB::class.java, PayloadHandlerB.INSTANCE)
        registry.register(LanguageEntryKey::class.java, PayloadHandlerC.INSTANCE)
        registry.register(EmptyMarkerC::class.java, PayloadHandlerD.INSTANCE)
        registry.register(LanguageValueKey::class.java, PayloadHandlerE.INSTANCE)
        registry.register(EmptyMarkerD::class.java, PayloadHandlerF.INSTANCE)
        registry.register(LanguageTagKey::class.java, PayloadHandlerG.INSTANCE)
        registry.register(EmptyMarkerE::class.java, PayloadHandlerH.INSTANCE)
        registry.register(LanguageScoreKey::class.java, PayloadHandlerI.INSTANCE)
        registry.register(TypedKeyA::class.java, PayloadHandlerJ.INSTANCE)
        registry.register(TypedKeyB::class.java, PayloadHandlerK.INSTANCE)
        registry.register(TypedKeyC::class.java, PayloadHandlerL.INSTANCE)
        registry.register(TypedKeyD::class.java, PayloadHandlerM.INSTANCE)
        // SubscribeCallbacks sits between the TypedKey classes and takes PayloadHandlerN. As a
        // result, TypedKeyE gets O, not N.
        registry.register(SubscribeCallbacks::class.java, PayloadHandlerN.INSTANCE)
        registry.register(TypedKeyE::class.java, PayloadHandlerO.INSTANCE)
        // TypedKeyH is bound to PayloadHandlerP, ahead of TypedKeyF (Q) and TypedKeyG (R). The
        // letters of keys and handlers do not line up here.
        registry.register(TypedKeyH::class.java, PayloadHandlerP.INSTANCE)
        registry.register(TypedKeyF::class.java, PayloadHandlerQ.INSTANCE)
        registry.register(TypedKeyG::class.java, PayloadHandlerR.INSTANCE)
        // HomeBinding is the only class in this method bound to a ChainHandler singleton.
        registry.register(HomeBinding::class.java, ChainHandler2A.INSTANCE)
        // EmptyMarkerA uses its own named encoder, unlike EmptyMarkers B through E, which use
        // PayloadHandlers B, D, F and H.
        registry.register(EmptyMarkerA::class.java, app.codec.EmptyMarkerAEncoder.INSTANCE)
        registry.register(FieldBinder::class.java, app.codec.FieldBinderEncoder.INSTANCE)
        registry.register(FloatValueHolder::class.java, app.codec.FloatValueHolderEncoder.INSTANCE)
        registry.register(ChunkHolder::class.java, app.codec.ChunkHolderEncoder.INSTANCE)
        registry.register(KeyedPair::class.java, app.codec.KeyedPairEncoder.INSTANCE)
        registry.register(TextValue::class.java, app.codec.TextValueEncoder.INSTANCE)
        registry.register(PairKeyA::class.java, app.codec.PairKeyAEncoder.INSTANCE)
        registry.register(PairKeyB::class.java, app.codec.PairKeyBEncoder.INSTANCE)
        registry.register(PairKeyC::class.java, app.codec.PairKeyCEncoder.INSTANCE)
        registry.register(PairKeyD::class.java, app.codec.PairKeyDEncoder.INSTANCE)
        registry.register(PlaceholderA::class.java, app.codec.PlaceholderAEncoder.INSTANCE)
        registry.register(PlaceholderB::class.java, app.codec.PlaceholderBEncoder.INSTANCE)
        registry.register(PlaceholderC::class.java, app.codec.PlaceholderCEncoder.INSTANCE)
        registry.register(PlaceholderD::class.java, app.codec.PlaceholderDEncoder.INSTANCE)
        // PlaceholderE is missing from this run because it is registered near the top of the
        // method with its own encoder. Adding it again here would make a second registration for
        // it.
        registry.register(PlaceholderF::class.java, app.codec.PlaceholderFEncoder.INSTANCE)
        registry.register(PlaceholderG::class.java, app.codec.PlaceholderGEncoder.INSTANCE)
        registry.register(PlaceholderH::class.java, app.codec.PlaceholderHEncoder.INSTANCE)
        registry.register(PlaceholderI::class.java, app.codec.PlaceholderIEncoder.INSTANCE)
        registry.register(PlaceholderJ::class.java, app.codec.PlaceholderJEncoder.INSTANCE)
        registry.register(PlaceholderK::class.java, app.codec.PlaceholderKEncoder.INSTANCE)
        registry.register(PlaceholderL::class.java, app.codec.PlaceholderLEncoder.INSTANCE)
        registry.register(PlaceholderM::class.java, app.codec.PlaceholderMEncoder.INSTANCE)
        registry.register(PlaceholderN::class.java, app.codec.PlaceholderNEncoder.INSTANCE)
        registry.register(PlaceholderO::class.java, app.codec.PlaceholderOEncoder.INSTANCE)
        registry.register(PlaceholderP::class.java, app.codec.PlaceholderPEncoder.INSTANCE)
        registry.register(PlaceholderQ::class.java, app.codec.PlaceholderQEncoder.INSTANCE)
        registry.register(PlaceholderR::class.java, app.codec.PlaceholderREncoder.INSTANCE)
        registry.register(PlaceholderS::class.java, app.codec.PlaceholderSEncoder.INSTANCE)
        registry.register(PlaceholderT::class.java, app.codec.PlaceholderTEncoder.INSTANCE)
        registry.register(ChainSnapshotPlaceholder::class.java, app.codec.ChainSnapshotPlaceholderEncoder.INSTANCE)
        registry.register(ImmutableRecordHolder::class.java, app.codec.ImmutableRecordHolderEncoder.INSTANCE)
        // LanguageIdentificationRecord is bound to the imported LanguageIdentifierAdapter, not to
        // an encoder named after the class.
        registry.register(LanguageIdentificationRecord::class.java, LanguageIdentifierAdapter.INSTANCE)
        // Every remaining entry, through the end of the method, follows the
        // class-name-plus-Encoder pattern with the full app.codec path.
        registry.register(RangeBound::class.java, app.codec.RangeBoundEncoder.INSTANCE)
        registry.register(ValueEntry::class.java, app.codec.ValueEntryEncoder.INSTANCE)
        registry.register(RecordHeader::class.java, app.codec.RecordHeaderEncoder.INSTANCE)
        registry.register(SegmentInfo::class.java, app.codec.SegmentInfoEncoder.INSTANCE)
        registry.register(IndexEntry::class.java, app.codec.IndexEntryEncoder.INSTANCE)
        registry.register(FieldEntry::class.java, app.codec.FieldEntryEncoder.INSTANCE)
        registry.register(ScoreEntry::class.java, app.codec.ScoreEntryEncoder.INSTANCE)
        registry.register(TagEntry::class.java, app.codec.TagEntryEncoder.INSTANCE)
        registry.register(LabelEntry::class.java, app.codec.LabelEntryEncoder.INSTANCE)
        registry.register(TokenEntry::class.java, app.codec.TokenEntryEncoder.INSTANCE)
        registry.register(AttributeEntry::class.java, app.codec.AttributeEntryEncoder.INSTANCE)
        registry.register(PropertyEntry::class.java, app.codec.PropertyEntryEncoder.INSTANCE)
        registry.register(MetadataEntry::class.java, app.codec.MetadataEntryEncoder.INSTANCE)
        registry.register(OptionEntry::class.java, app.codec.OptionEntryEncoder.INSTANCE)
        registry.register(SettingEntry::class.java, app.codec.SettingEntryEncoder.INSTANCE)
        registry.register(StatusEntry::class.java, app.codec.StatusEntryEncoder.INSTANCE)
        registry.register(ResultEntry::class.java, app.codec.ResultEntryEncoder.INSTANCE)
        registry.register(ErrorEntry::class.java, app.codec.ErrorEntryEncoder.INSTANCE)
        registry.register(CountEntry::class.java, app.codec.CountEntryEncoder.INSTANCE)
        registry.register(TimestampEntry::class.java, app.codec.TimestampEntryEncoder.INSTANCE)
        registry.register(DurationEntry::class.java, app.codec.DurationEntryEncoder.INSTANCE)
        registry.register(SizeEntry::class.java, app.codec.SizeEntryEncoder.INSTANCE)
        registry.register(PositionEntry::class.java, app.codec.PositionEntryEncoder.INSTANCE)
        registry.register(OffsetEntry::class.java, app.codec.OffsetEntryEncoder.INSTANCE)
        registry.register(LimitEntry::class.java, app.codec.LimitEntryEncoder.INSTANCE)
        registry.register(FlagEntry::class.java, app.codec.FlagEntryEncoder.INSTANCE)
        registry.register(ModeEntry::class.java, app.codec.ModeEntryEncoder.INSTANCE)
        registry.register(SourceEntry::class.java, app.codec.SourceEntryEncoder.INSTANCE)
        registry.register(TargetEntry::class.java, app.codec.TargetEntryEncoder.INSTANCE)
        registry.register(ContextEntry::class.java, app.codec.ContextEntryEncoder.INSTANCE)
        registry.register(DeviceEntry::class.java, app.codec.DeviceEntryEncoder.INSTANCE)
        registry.register(ClientEntry::class.java, app.codec.ClientEntryEncoder.INSTANCE)
        registry.register(VersionEntry::class.java, app.codec.VersionEntryEncoder.INSTANCE)
        // Final registration. Any class left out of this list gets no handler from this registrar.
        registry.register(ConfigEntry::class.java, app.codec.ConfigEntryEncoder.INSTANCE)
    }

    /**
     * startLogin sets the LoginCallback on PhoneLoginHelper first and then launches the one-key
     * login screen for the given activity. That order means the callback is already handed over
     * when the screen is started. Both helpers are static through JvmStatic, so Java code can call
     * them without an instance.
     */
    companion object {

        /**
         * 唤起一键登录界面
         */
        @JvmStatic
        fun startLogin(activity: FragmentActivity, loginCallback: LoginCallback) {
            // 设置登录回来调
            PhoneLoginHelper.setLoginCallBack(loginCallback)
            // 唤起一键登录界面
            PhoneLoginHelper.startOneKeyLogin(activity)
        }

        /**
         * 设置底部按钮是否展示。
         *
         * @param show 是否展示
         */
        @JvmStatic
        fun setBottomButtonsVisible(show: Boolean) {
            // The show flag fills both halves of the first Pair, so those two flags always move
            // together. For example, show = false gives Pair(false, false). The fourth argument is
            // always Pair(false, false), whatever show is. The second and third arguments are
            // always null.
            PhoneLoginHelper.setBottomBtnShow(
                Pair(show, show),
                null,
                null,
                Pair(false, false)
            )
        }

        /**
         * OneKeyLoginConfig has no fields, so this instance and ALT_INSTANCE behave the same.
         * Registering with either produces the same 109 bindings.
         */
        @JvmField
        val INSTANCE = OneKeyLoginConfig()
        /**
         * A second, distinct object of the same class. Reference comparisons against INSTANCE are
         * false even though both register identically.
         */
        @JvmField
        val ALT_INSTANCE = OneKeyLoginConfig()
        /**
         * Seven int values exposed as a JvmField. Callers get the array object itself, so a write
         * to any element is seen by every other reader of RESOURCE_IDS.
         */
        @JvmField
        val RESOURCE_IDS = intArrayOf(2131035034, 2131035035, 2131035036, 2131035037, 2131035038, 2131035039, 2131035040)
    }
}
