/*
 * Builds forty K0.e_2 instances once, at class initialization, and exposes them as public static
 * finals for shared reuse. Each instance wraps a static field taken from one of three holder
 * classes, RouteStatus, AvisoDaRetirada or ApiConfig, together with false and an int key. The
 * field here, the holder field and the key all carry the same number, so an entry can be matched
 * from either side.
 */
package app.pipeline;

// Composable lambda singletons; each field is named after its compose group key.
public abstract class DesignTokens {
    /**
     * These finals are left unassigned here, and the static block below must assign each exactly
     * once. Adding an entry therefore needs both a declaration and a matching assignment, or the
     * class will not compile.
     */
    public static final K0.e_2 lambdaMinus96924007;
    public static final K0.e_2 lambdaMinus760916325;
    public static final K0.e_2 lambda931371809;
    public static final K0.e_2 lambdaMinus1090536222;
    public static final K0.e_2 lambdaMinus907396157;
    public static final K0.e_2 lambdaMinus1898303153;
    public static final K0.e_2 lambda66750122;
    public static final K0.e_2 lambda871747206;
    public static final K0.e_2 lambda41093572;
    public static final K0.e_2 lambda2076286718;
    public static final K0.e_2 lambdaMinus1075925556;
    public static final K0.e_2 lambda619549508;
    public static final K0.e_2 lambda1098106860;
    public static final K0.e_2 lambda241457771;
    public static final K0.e_2 lambda2074201072;
    public static final K0.e_2 lambda1122611072;
    public static final K0.e_2 lambda199443646;
    public static final K0.e_2 lambda893164889;
    public static final K0.e_2 lambdaMinus1972830870;
    public static final K0.e_2 lambdaMinus160338116;
    public static final K0.e_2 lambdaMinus607737285;
    public static final K0.e_2 lambdaMinus1573531328;
    public static final K0.e_2 lambdaMinus1490306456;
    public static final K0.e_2 lambdaMinus368027257;
    public static final K0.e_2 lambda2120868591;
    public static final K0.e_2 lambdaMinus1227060819;
    public static final K0.e_2 lambda379551959;
    public static final K0.e_2 lambdaMinus1503381632;
    public static final K0.e_2 lambdaMinus999150856;
    public static final K0.e_2 lambdaMinus1667437800;
    public static final K0.e_2 lambda1386619006;
    public static final K0.e_2 lambdaMinus1156908065;
    public static final K0.e_2 lambdaMinus1623793526;
    public static final K0.e_2 lambdaMinus1621707889;
    public static final K0.e_2 lambdaMinus1766290184;
    public static final K0.e_2 lambda524379955;
    public static final K0.e_2 lambdaMinus923434287;
    public static final K0.e_2 lambda1475943231;
    public static final K0.e_2 lambdaMinus1276856728;
    public static final K0.e_2 lambda1114190020;

    static {
        // The JVM runs this block once, under the class initialization lock, so concurrent first
        // readers all see the same fully built instances. Reading a holder's field first
        // initializes that holder class, so the holders initialize in the order they are first
        // read here: RouteStatus, then AvisoDaRetirada, then ApiConfig.
        RouteStatus contentMinus96924007 = RouteStatus.contentMinus96924007;
        // For example, "Minus" in a name stands for a leading minus sign, so lambdaMinus96924007
        // takes contentMinus96924007 and the key -96924007. The second argument is false in every
        // entry.
        lambdaMinus96924007 = new K0.e_2(contentMinus96924007, false, -96924007);
        RouteStatus contentMinus760916325 = RouteStatus.contentMinus760916325;
        lambdaMinus760916325 = new K0.e_2(contentMinus760916325, false, -760916325);
        // AvisoDaRetirada supplies twenty-two of the forty entries, RouteStatus fifteen and
        // ApiConfig three. They are interleaved, and the assignments follow the field declaration
        // order above, not the holder class or the key value.
        AvisoDaRetirada content931371809 = AvisoDaRetirada.content931371809;
        lambda931371809 = new K0.e_2(content931371809, false, 931371809);
        // The local variable only names the holder value before it is wrapped. Apart from the
        // number, the holder class is the only thing that differs between entries.
        ApiConfig contentMinus1090536222 = ApiConfig.contentMinus1090536222;
        lambdaMinus1090536222 = new K0.e_2(contentMinus1090536222, false, -1090536222);
        RouteStatus contentMinus907396157 = RouteStatus.contentMinus907396157;
        lambdaMinus907396157 = new K0.e_2(contentMinus907396157, false, -907396157);
        RouteStatus contentMinus1898303153 = RouteStatus.contentMinus1898303153;
        lambdaMinus1898303153 = new K0.e_2(contentMinus1898303153, false, -1898303153);
        // Positive keys drop the Minus prefix, so lambda66750122 takes content66750122 and the key
        // 66750122.
        ApiConfig content66750122 = ApiConfig.content66750122;
        lambda66750122 = new K0.e_2(content66750122, false, 66750122);
        RouteStatus content871747206 = RouteStatus.content871747206;
        lambda871747206 = new K0.e_2(content871747206, false, 871747206);
        RouteStatus content41093572 = RouteStatus.content41093572;
        lambda41093572 = new K0.e_2(content41093572, false, 41093572);
        AvisoDaRetirada content2076286718 = AvisoDaRetirada.content2076286718;
        lambda2076286718 = new K0.e_2(content2076286718, false, 2076286718);
        AvisoDaRetirada contentMinus1075925556 = AvisoDaRetirada.contentMinus1075925556;
        lambdaMinus1075925556 = new K0.e_2(contentMinus1075925556, false, -1075925556);
        AvisoDaRetirada content619549508 = AvisoDaRetirada.content619549508;
        lambda619549508 = new K0.e_2(content619549508, false, 619549508);
        AvisoDaRetirada content1098106860 = AvisoDaRetirada.content1098106860;
        lambda1098106860 = new K0.e_2(content1098106860, false, 1098106860);
        RouteStatus content241457771 = RouteStatus.content241457771;
        lambda241457771 = new K0.e_2(content241457771, false, 241457771);
        AvisoDaRetirada content2074201072 = AvisoDaRetirada.content2074201072;
        lambda2074201072 = new K0.e_2(content2074201072, false, 2074201072);
        RouteStatus content1122611072 = RouteStatus.content1122611072;
        lambda1122611072 = new K0.e_2(content1122611072, false, 1122611072);
        RouteStatus content199443646 = RouteStatus.content199443646;
        lambda199443646 = new K0.e_2(content199443646, false, 199443646);
        AvisoDaRetirada content893164889 = AvisoDaRetirada.content893164889;
        lambda893164889 = new K0.e_2(content893164889, false, 893164889);
        // Keys range from -1972830870 here up to 2120868591. Both ends fit in a Java int, so every
        // key literal is valid as the int third argument.
        RouteStatus contentMinus1972830870 = RouteStatus.contentMinus1972830870;
        lambdaMinus1972830870 = new K0.e_2(contentMinus1972830870, false, -1972830870);
        AvisoDaRetirada contentMinus160338116 = AvisoDaRetirada.contentMinus160338116;
        lambdaMinus160338116 = new K0.e_2(contentMinus160338116, false, -160338116);
        RouteStatus contentMinus607737285 = RouteStatus.contentMinus607737285;
        lambdaMinus607737285 = new K0.e_2(contentMinus607737285, false, -607737285);
        AvisoDaRetirada contentMinus1573531328 = AvisoDaRetirada.contentMinus1573531328;
        lambdaMinus1573531328 = new K0.e_2(contentMinus1573531328, false, -1573531328);
        AvisoDaRetirada contentMinus1490306456 = AvisoDaRetirada.contentMinus1490306456;
        lambdaMinus1490306456 = new K0.e_2(contentMinus1490306456, false, -1490306456);
        AvisoDaRetirada contentMinus368027257 = AvisoDaRetirada.contentMinus368027257;
        lambdaMinus368027257 = new K0.e_2(contentMinus368027257, false, -368027257);
        RouteStatus content2120868591 = RouteStatus.content2120868591;
        lambda2120868591 = new K0.e_2(content2120868591, false, 2120868591);
        RouteStatus contentMinus1227060819 = RouteStatus.contentMinus1227060819;
        lambdaMinus1227060819 = new K0.e_2(contentMinus1227060819, false, -1227060819);
        AvisoDaRetirada content379551959 = AvisoDaRetirada.content379551959;
        lambda379551959 = new K0.e_2(content379551959, false, 379551959);
        AvisoDaRetirada contentMinus1503381632 = AvisoDaRetirada.contentMinus1503381632;
        lambdaMinus1503381632 = new K0.e_2(contentMinus1503381632, false, -1503381632);
        RouteStatus contentMinus999150856 = RouteStatus.contentMinus999150856;
        lambdaMinus999150856 = new K0.e_2(contentMinus999150856, false, -999150856);
        AvisoDaRetirada contentMinus1667437800 = AvisoDaRetirada.contentMinus1667437800;
        lambdaMinus1667437800 = new K0.e_2(contentMinus1667437800, false, -1667437800);
        AvisoDaRetirada content1386619006 = AvisoDaRetirada.content1386619006;
        lambda1386619006 = new K0.e_2(content1386619006, false, 1386619006);
        RouteStatus contentMinus1156908065 = RouteStatus.contentMinus1156908065;
        lambdaMinus1156908065 = new K0.e_2(contentMinus1156908065, false, -1156908065);
        AvisoDaRetirada contentMinus1623793526 = AvisoDaRetirada.contentMinus1623793526;
        lambdaMinus1623793526 = new K0.e_2(contentMinus1623793526, false, -1623793526);
        AvisoDaRetirada contentMinus1621707889 = AvisoDaRetirada.contentMinus1621707889;
        lambdaMinus1621707889 = new K0.e_2(contentMinus1621707889, false, -1621707889);
        AvisoDaRetirada contentMinus1766290184 = AvisoDaRetirada.contentMinus1766290184;
        lambdaMinus1766290184 = new K0.e_2(contentMinus1766290184, false, -1766290184);
        AvisoDaRetirada content524379955 = AvisoDaRetirada.content524379955;
        lambda524379955 = new K0.e_2(content524379955, false, 524379955);
        AvisoDaRetirada contentMinus923434287 = AvisoDaRetirada.contentMinus923434287;
        lambdaMinus923434287 = new K0.e_2(contentMinus923434287, false, -923434287);
        AvisoDaRetirada content1475943231 = AvisoDaRetirada.content1475943231;
        lambda1475943231 = new K0.e_2(content1475943231, false, 1475943231);
        AvisoDaRetirada contentMinus1276856728 = AvisoDaRetirada.contentMinus1276856728;
        lambdaMinus1276856728 = new K0.e_2(contentMinus1276856728, false, -1276856728);
        // This is the last assignment, so every field is set once the block ends. Because each
        // field is final, every later read returns the same instance for as long as the class
        // stays loaded.
        ApiConfig content1114190020 = ApiConfig.content1114190020;
        lambda1114190020 = new K0.e_2(content1114190020, false, 1114190020);
    }
}
