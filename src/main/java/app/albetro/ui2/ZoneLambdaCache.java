/*
 * Holds one static K0.e_2 per piece of zone UI. Each is built once in the static initializer from
 * a ZoneActionContent or ZoneLabelComposable constant, a false flag and a fixed int. Callers such
 * as ScaffoldContent read these fields directly, so every use receives the same instance.
 */
package app.albetro.ui2;

public abstract class ZoneLambdaCache {
   public static final K0.e_2 outlinedNewZoneLambda;
   public static final K0.e_2 gridButtonLambda;
   public static final K0.e_2 retryButtonLambda;
   public static final K0.e_2 emptyZoneItemLambda;
   public static final K0.e_2 removeLabelLambda;
   public static final K0.e_2 deleteIconLambda;
   /**
    * ScaffoldContent passes this field to f1_2.m alongside its kept EventAction.
    */
   public static final K0.e_2 gerarButtonLambda;
   public static final K0.e_2 bulkCreateLocationsLambda;
   public static final K0.e_2 generateGridLabelLambda;
   public static final K0.e_2 zonesTitleLambda;
   public static final K0.e_2 zoneCodesPlaceholderLambda;
   /**
    * This field is built from ZoneActionContent.NEW_ZONE_TITLE, while newZoneLabelLambda uses
    * ZoneLabelComposable.NEW_ZONE_TITLE. The two constants share a name but belong to different
    * classes, so they are not interchangeable.
    */
   public static final K0.e_2 newZoneTitleLambda;
   public static final K0.e_2 cancelButtonLambda;
   public static final K0.e_2 newZoneLabelLambda;
   public static final K0.e_2 codeLabelLambda;
   public static final K0.e_2 nameLabelLambda;
   public static final K0.e_2 minLabelLambda;
   public static final K0.e_2 maxLabelLambda;
   /**
    * maxLabelContentLambda wraps ZoneActionContent.MAX_LABEL, whereas maxLabelLambda wraps
    * ZoneLabelComposable.MAX_LABEL.
    */
   public static final K0.e_2 maxLabelContentLambda;

   static {
      // No initializer here reads another field, so the order of these assignments does not affect
      // the values. Each field has its own distinct int, and reusing one field's int for another
      // would make the two share it.
      outlinedNewZoneLambda = new K0.e_2(ZoneActionContent.OUTLINED_NEW_ZONE, false, -709492847);
      gridButtonLambda = new K0.e_2(ZoneActionContent.GRID_BUTTON, false, -1775914552);
      retryButtonLambda = new K0.e_2(ZoneActionContent.RETRY_BUTTON, false, -704320057);
      emptyZoneItemLambda = new K0.e_2(ZoneActionContent.EMPTY_ZONE_ITEM, false, -1842699133);
      removeLabelLambda = new K0.e_2(ZoneLabelComposable.REMOVE_LABEL, false, -1431169962);
      deleteIconLambda = new K0.e_2(ZoneLabelComposable.DELETE_ICON, false, 117054041);
      gerarButtonLambda = new K0.e_2(ZoneActionContent.GERAR_BUTTON, false, 258318008);
      bulkCreateLocationsLambda = new K0.e_2(ZoneActionContent.BULK_CREATE_LOCATIONS_REQUEST, false, 1657271610);
      generateGridLabelLambda = new K0.e_2(ZoneLabelComposable.GENERATE_GRID_LABEL, false, -366355969);
      zonesTitleLambda = new K0.e_2(ZoneLabelComposable.ZONES_TITLE, false, -1619410992);
      zoneCodesPlaceholderLambda = new K0.e_2(ZoneLabelComposable.ZONE_CODES_PLACEHOLDER, false, 1295770991);
      newZoneTitleLambda = new K0.e_2(ZoneActionContent.NEW_ZONE_TITLE, false, 1100494254);
      cancelButtonLambda = new K0.e_2(ZoneActionContent.CANCEL_BUTTON, false, 1389313644);
      newZoneLabelLambda = new K0.e_2(ZoneLabelComposable.NEW_ZONE_TITLE, false, -1766058041);
      codeLabelLambda = new K0.e_2(ZoneLabelComposable.CODE_LABEL, false, 719678358);
      nameLabelLambda = new K0.e_2(ZoneLabelComposable.NAME_LABEL, false, 1052862783);
      minLabelLambda = new K0.e_2(ZoneLabelComposable.MIN_LABEL, false, -461768398);
      maxLabelLambda = new K0.e_2(ZoneLabelComposable.MAX_LABEL, false, -1232701669);
      maxLabelContentLambda = new K0.e_2(ZoneActionContent.MAX_LABEL, false, -842911154);
   }
}
