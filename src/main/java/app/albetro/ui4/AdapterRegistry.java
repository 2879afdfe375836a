/*
 * Works as a Converter whose convert only casts its input to a byte array, and also fills an
 * EncoderRegistry with one handler per record class. Two shared objects exist. DEFAULT is built
 * eagerly with kind 1, and instance is built lazily with kind 0 by ensureInstance; kind does not
 * change what convert returns. registerAdapters makes 200 register calls, one per class key. Seven
 * of them map a class to a handler whose handle always throws.
 */
package app.albetro.ui4;

import config.EncoderRegistry;
import convert.Converter;
import model.Record119;

public final class AdapterRegistry implements Converter {
    /**
     * Built once when the class initializes, with kind 1; the field is final, so every reader
     * shares this one object.
     */
    public static final AdapterRegistry DEFAULT = new AdapterRegistry(1);
    /**
     * Stays null until ensureInstance runs or some code assigns it directly, since the field is
     * public and not final.
     */
    public static AdapterRegistry instance;
    /**
     * Set once in the constructor; convert gives kind 2 and every other value the same result.
     */
    public final int kind;

    public AdapterRegistry(int kind) { this.kind = kind; }

    /**
     * Call this before relying on instance. The null check and the assignment run under the class
     * lock, so concurrent calls create at most one object with kind 0. Later calls leave an
     * existing object in place, including one assigned from outside.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) instance = new AdapterRegistry(0);
    }

    /**
     * Returns the argument itself, cast to byte[], for every kind. A null passes through as null,
     * and a byte array comes back as the same reference, not a copy. Any other object throws
     * ClassCastException.
     */
    @Override public Object convert(Object value) {
        switch (kind) {
            case 2: return (byte[]) value;
            default: return (byte[]) value;
        }
    }

    /** Registers the encoder for every record type. */
    public void registerAdapters(EncoderRegistry registry) {
        // Each call pairs a class key with a shared handler read from that handler class's
        // INSTANCE field. Reading that field first initializes the handler class, so its static
        // block runs at this point the first time the class is touched. Record1 takes
        // ActionOwner's INSTANCE, not an encoder named after the record.
        registry.register(Record1.class, ActionOwner.INSTANCE);
        registry.register(Record2.class, Record2Encoder.INSTANCE);
        registry.register(Record3.class, Record3Encoder.INSTANCE);
        registry.register(Record4.class, Record4Encoder.INSTANCE);
        // ElapsedTimer, whose static clamp PublishStatus uses to keep progress fractions between 0
        // and 1, is registered here as a record class key.
        registry.register(ElapsedTimer.class, ElapsedTimerEncoder.INSTANCE);
        registry.register(Record6.class, Record6Encoder.INSTANCE);
        registry.register(Record7.class, Record7Encoder.INSTANCE);
        registry.register(Record8.class, Record8Encoder.INSTANCE);
        registry.register(Record9.class, Record9Encoder.INSTANCE);
        registry.register(Record10.class, Record10Encoder.INSTANCE);
        registry.register(Record11.class, Record11Encoder.INSTANCE);
        registry.register(Record12.class, Record12Encoder.INSTANCE);
        registry.register(Record13.class, Record13Encoder.INSTANCE);
        registry.register(Record14.class, Record14Encoder.INSTANCE);
        registry.register(Record15.class, Record15Encoder.INSTANCE);
        // Record16 maps to ThrowingAdapterDepth5, whose handle throws an exception built from the
        // value it receives, so that handler never produces output for a Record16. Initializing
        // that class also builds a six-level tag chain.
        registry.register(Record16.class, ThrowingAdapterDepth5.INSTANCE);
        registry.register(Record17.class, Record17Encoder.INSTANCE);
        registry.register(Record18.class, Record18Encoder.INSTANCE);
        registry.register(Record19.class, Record19Encoder.INSTANCE);
        registry.register(Record20.class, Record20Encoder.INSTANCE);
        registry.register(Record21.class, Record21Encoder.INSTANCE);
        registry.register(Record22.class, Record22Encoder.INSTANCE);
        registry.register(Record23.class, Record23Encoder.INSTANCE);
        registry.register(Record24.class, Record24Encoder.INSTANCE);
        registry.register(Record25.class, Record25Encoder.INSTANCE);
        registry.register(Record26.class, Record26Encoder.INSTANCE);
        registry.register(Record27.class, Record27Encoder.INSTANCE);
        registry.register(Record28.class, Record28Encoder.INSTANCE);
        registry.register(Record29.class, Record29Encoder.INSTANCE);
        registry.register(Record30.class, Record30Encoder.INSTANCE);
        registry.register(Record31.class, Record31Encoder.INSTANCE);
        registry.register(Record32.class, Record32Encoder.INSTANCE);
        registry.register(Record33.class, Record33Encoder.INSTANCE);
        registry.register(Record34.class, Record34Encoder.INSTANCE);
        registry.register(Record35.class, Record35Encoder.INSTANCE);
        registry.register(Record36.class, Record36Encoder.INSTANCE);
        registry.register(Record37.class, Record37Encoder.INSTANCE);
        registry.register(Record38.class, Record38Encoder.INSTANCE);
        registry.register(Record39.class, Record39Encoder.INSTANCE);
        registry.register(Record40.class, Record40Encoder.INSTANCE);
        registry.register(Record41.class, Record41Encoder.INSTANCE);
        registry.register(Record42.class, Record42Encoder.INSTANCE);
        registry.register(Record43.class, Record43Encoder.INSTANCE);
        registry.register(Record44.class, Record44Encoder.INSTANCE);
        registry.register(Record45.class, Record45Encoder.INSTANCE);
        registry.register(Record46.class, Record46Encoder.INSTANCE);
        registry.register(Record47.class, Record47Encoder.INSTANCE);
        registry.register(Record48.class, Record48Encoder.INSTANCE);
        registry.register(Record49.class, Record49Encoder.INSTANCE);
        registry.register(Record50.class, Record50Encoder.INSTANCE);
        registry.register(Record51.class, Record51Encoder.INSTANCE);
        registry.register(Record52.class, Record52Encoder.INSTANCE);
        registry.register(Record53.class, Record53Encoder.INSTANCE);
        registry.register(Record54.class, Record54Encoder.INSTANCE);
        registry.register(Record55.class, Record55Encoder.INSTANCE);
        registry.register(Record56.class, Record56Encoder.INSTANCE);
        registry.register(Record57.class, Record57Encoder.INSTANCE);
        registry.register(Record58.class, Record58Encoder.INSTANCE);
        registry.register(Record59.class, Record59Encoder.INSTANCE);
        registry.register(Record60.class, Record60Encoder.INSTANCE);
        registry.register(Record61.class, Record61Encoder.INSTANCE);
        registry.register(Record62.class, Record62Encoder.INSTANCE);
        registry.register(Record63.class, Record63Encoder.INSTANCE);
        registry.register(Record64.class, Record64Encoder.INSTANCE);
        registry.register(Record65.class, Record65Encoder.INSTANCE);
        registry.register(Record66.class, Record66Encoder.INSTANCE);
        registry.register(Record67.class, Record67Encoder.INSTANCE);
        registry.register(Record68.class, Record68Encoder.INSTANCE);
        registry.register(Record69.class, Record69Encoder.INSTANCE);
        registry.register(Record70.class, Record70Encoder.INSTANCE);
        registry.register(Record71.class, Record71Encoder.INSTANCE);
        registry.register(Record72.class, Record72Encoder.INSTANCE);
        // Record73 maps to ThrowingAdapterDepth2C, another handler whose handle always throws; its
        // class initialization builds a three-level tag chain.
        registry.register(Record73.class, ThrowingAdapterDepth2C.INSTANCE);
        registry.register(Record74.class, Record74Encoder.INSTANCE);
        registry.register(Record75.class, Record75Encoder.INSTANCE);
        registry.register(Record76.class, Record76Encoder.INSTANCE);
        registry.register(Record77.class, Record77Encoder.INSTANCE);
        registry.register(Record78.class, Record78Encoder.INSTANCE);
        registry.register(Record79.class, Record79Encoder.INSTANCE);
        registry.register(Record80.class, Record80Encoder.INSTANCE);
        registry.register(Record81.class, Record81Encoder.INSTANCE);
        registry.register(Record82.class, Record82Encoder.INSTANCE);
        registry.register(Record83.class, Record83Encoder.INSTANCE);
        registry.register(Record84.class, Record84Encoder.INSTANCE);
        registry.register(Record85.class, Record85Encoder.INSTANCE);
        // Record86 maps to ThrowingAdapterDepth6, whose handle always throws and whose static
        // block builds the deepest chain here, seven levels.
        registry.register(Record86.class, ThrowingAdapterDepth6.INSTANCE);
        // Record87 maps to ThrowingAdapterDepth2B, which throws on every handle call.
        registry.register(Record87.class, ThrowingAdapterDepth2B.INSTANCE);
        registry.register(Record88.class, Record88Encoder.INSTANCE);
        registry.register(Record89.class, Record89Encoder.INSTANCE);
        registry.register(Record90.class, Record90Encoder.INSTANCE);
        registry.register(Record91.class, Record91Encoder.INSTANCE);
        registry.register(Record92.class, Record92Encoder.INSTANCE);
        registry.register(Record93.class, Record93Encoder.INSTANCE);
        registry.register(Record94.class, Record94Encoder.INSTANCE);
        registry.register(Record95.class, Record95Encoder.INSTANCE);
        registry.register(Record96.class, Record96Encoder.INSTANCE);
        registry.register(Record97.class, Record97Encoder.INSTANCE);
        registry.register(Record98.class, Record98Encoder.INSTANCE);
        // Record99 maps to ThrowingAdapterDepth2A, which throws on every handle call.
        registry.register(Record99.class, ThrowingAdapterDepth2A.INSTANCE);
        registry.register(Record100.class, Record100Encoder.INSTANCE);
        registry.register(Record101.class, Record101Encoder.INSTANCE);
        registry.register(Record102.class, Record102Encoder.INSTANCE);
        // PublishStatus is the abstract class holding the publish message, progress and
        // tree-flattening helpers. Only its class object is used here as a key, and no instance of
        // it is made.
        registry.register(PublishStatus.class, PublishStatusEncoder.INSTANCE);
        registry.register(Record104.class, Record104Encoder.INSTANCE);
        registry.register(Record105.class, Record105Encoder.INSTANCE);
        registry.register(Record106.class, Record106Encoder.INSTANCE);
        registry.register(Record107.class, Record107Encoder.INSTANCE);
        registry.register(Record108.class, Record108Encoder.INSTANCE);
        registry.register(Record109.class, Record109Encoder.INSTANCE);
        registry.register(Record110.class, Record110Encoder.INSTANCE);
        registry.register(Record111.class, Record111Encoder.INSTANCE);
        registry.register(Record112.class, Record112Encoder.INSTANCE);
        registry.register(Record113.class, Record113Encoder.INSTANCE);
        registry.register(Record114.class, Record114Encoder.INSTANCE);
        registry.register(Record115.class, Record115Encoder.INSTANCE);
        registry.register(Record116.class, Record116Encoder.INSTANCE);
        registry.register(Record117.class, Record117Encoder.INSTANCE);
        registry.register(Record118.class, Record118Encoder.INSTANCE);
        // Record119 is the one record class here brought in by import, from the model package.
        registry.register(Record119.class, Record119Encoder.INSTANCE);
        registry.register(Record120.class, Record120Encoder.INSTANCE);
        registry.register(Record121.class, Record121Encoder.INSTANCE);
        registry.register(Record122.class, Record122Encoder.INSTANCE);
        registry.register(Record123.class, Record123Encoder.INSTANCE);
        registry.register(Record124.class, Record124Encoder.INSTANCE);
        registry.register(Record125.class, Record125Encoder.INSTANCE);
        registry.register(Record126.class, Record126Encoder.INSTANCE);
        registry.register(Record127.class, Record127Encoder.INSTANCE);
        registry.register(Record128.class, Record128Encoder.INSTANCE);
        registry.register(Record129.class, Record129Encoder.INSTANCE);
        registry.register(Record130.class, Record130Encoder.INSTANCE);
        registry.register(Record131.class, Record131Encoder.INSTANCE);
        registry.register(Record132.class, Record132Encoder.INSTANCE);
        registry.register(Record133.class, Record133Encoder.INSTANCE);
        registry.register(Record134.class, Record134Encoder.INSTANCE);
        // Record135 maps to ThrowingAdapterDepth3, which throws on every handle call; its class
        // initialization builds a four-level tag chain.
        registry.register(Record135.class, ThrowingAdapterDepth3.INSTANCE);
        registry.register(Record136.class, Record136Encoder.INSTANCE);
        registry.register(Record137.class, Record137Encoder.INSTANCE);
        registry.register(Record138.class, Record138Encoder.INSTANCE);
        registry.register(Record139.class, Record139Encoder.INSTANCE);
        registry.register(Record140.class, Record140Encoder.INSTANCE);
        registry.register(Record141.class, Record141Encoder.INSTANCE);
        registry.register(Record142.class, Record142Encoder.INSTANCE);
        registry.register(Record143.class, Record143Encoder.INSTANCE);
        registry.register(Record144.class, Record144Encoder.INSTANCE);
        registry.register(Record145.class, Record145Encoder.INSTANCE);
        registry.register(Record146.class, Record146Encoder.INSTANCE);
        registry.register(Record147.class, Record147Encoder.INSTANCE);
        registry.register(Record148.class, Record148Encoder.INSTANCE);
        registry.register(Record149.class, Record149Encoder.INSTANCE);
        registry.register(Record150.class, Record150Encoder.INSTANCE);
        registry.register(Record151.class, Record151Encoder.INSTANCE);
        registry.register(Record152.class, Record152Encoder.INSTANCE);
        registry.register(Record153.class, Record153Encoder.INSTANCE);
        registry.register(Record154.class, Record154Encoder.INSTANCE);
        registry.register(Record155.class, Record155Encoder.INSTANCE);
        // Record156 maps to ThrowingAdapterDepth2D, the last of the seven always-throwing handlers
        // registered here.
        registry.register(Record156.class, ThrowingAdapterDepth2D.INSTANCE);
        registry.register(Record157.class, Record157Encoder.INSTANCE);
        registry.register(Record158.class, Record158Encoder.INSTANCE);
        registry.register(Record159.class, Record159Encoder.INSTANCE);
        registry.register(Record160.class, Record160Encoder.INSTANCE);
        registry.register(Record161.class, Record161Encoder.INSTANCE);
        registry.register(Record162.class, Record162Encoder.INSTANCE);
        registry.register(Record163.class, Record163Encoder.INSTANCE);
        registry.register(Record164.class, Record164Encoder.INSTANCE);
        registry.register(Record165.class, Record165Encoder.INSTANCE);
        registry.register(Record166.class, Record166Encoder.INSTANCE);
        registry.register(Record167.class, Record167Encoder.INSTANCE);
        registry.register(Record168.class, Record168Encoder.INSTANCE);
        registry.register(Record169.class, Record169Encoder.INSTANCE);
        registry.register(Record170.class, Record170Encoder.INSTANCE);
        registry.register(Record171.class, Record171Encoder.INSTANCE);
        registry.register(Record172.class, Record172Encoder.INSTANCE);
        registry.register(Record173.class, Record173Encoder.INSTANCE);
        // ScreenUiState also supplies the static parcel writers used by the parcel classes in this
        // package. Here its class object is the key for ScreenUiStateEncoder.
        registry.register(ScreenUiState.class, ScreenUiStateEncoder.INSTANCE);
        registry.register(Record175.class, Record175Encoder.INSTANCE);
        registry.register(Record176.class, Record176Encoder.INSTANCE);
        registry.register(Record177.class, Record177Encoder.INSTANCE);
        registry.register(Record178.class, Record178Encoder.INSTANCE);
        registry.register(Record179.class, Record179Encoder.INSTANCE);
        registry.register(Record180.class, Record180Encoder.INSTANCE);
        registry.register(Record181.class, Record181Encoder.INSTANCE);
        registry.register(Record182.class, Record182Encoder.INSTANCE);
        registry.register(Record183.class, Record183Encoder.INSTANCE);
        registry.register(Record184.class, Record184Encoder.INSTANCE);
        registry.register(Record185.class, Record185Encoder.INSTANCE);
        registry.register(Record186.class, Record186Encoder.INSTANCE);
        registry.register(Record187.class, Record187Encoder.INSTANCE);
        registry.register(Record188.class, Record188Encoder.INSTANCE);
        registry.register(Record189.class, Record189Encoder.INSTANCE);
        registry.register(Record190.class, Record190Encoder.INSTANCE);
        registry.register(Record191.class, Record191Encoder.INSTANCE);
        registry.register(Record192.class, Record192Encoder.INSTANCE);
        registry.register(Record193.class, Record193Encoder.INSTANCE);
        registry.register(Record194.class, Record194Encoder.INSTANCE);
        registry.register(Record195.class, Record195Encoder.INSTANCE);
        registry.register(Record196.class, Record196Encoder.INSTANCE);
        registry.register(Record197.class, Record197Encoder.INSTANCE);
        registry.register(Record198.class, Record198Encoder.INSTANCE);
        registry.register(Record199.class, Record199Encoder.INSTANCE);
        // Last of the 200 calls. No call here is guarded, so an ExceptionInInitializerError from
        // any handler class's static block leaves every later registration unmade.
        registry.register(Record200.class, Record200Encoder.INSTANCE);
    }
}
