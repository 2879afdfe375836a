/*
 * Holds one shared K0.e_2 instance per composable piece of this package. Each field wraps a
 * WmsFieldLabel or WmsLambdas constant together with false and an integer. The fields are created
 * once, when the class is initialized, so every user shares the same instances.
 */
package enderecos;

/**
 * Abstract with only static fields, so it is never instantiated and serves purely as a holder.
 */
public abstract class WmsComposables {
    /**
     * Each integer appears only once among these fields; keep any new field's number distinct as
     * well.
     */
    public static final K0.e_2 codigoLambda = new K0.e_2(WmsFieldLabel.CODIGO, false, 719678358);
    public static final K0.e_2 exemploZonasLambda = new K0.e_2(WmsFieldLabel.EXEMPLO_ZONAS, false, 1295770991);
    public static final K0.e_2 gerarGridLambda = new K0.e_2(WmsFieldLabel.GERAR_GRID, false, -366355969);
    public static final K0.e_2 iconLambda = new K0.e_2(WmsFieldLabel.ICON, false, 117054041);
    public static final K0.e_2 maxLambda = new K0.e_2(WmsFieldLabel.MAX, false, -1232701669);
    public static final K0.e_2 minLambda = new K0.e_2(WmsFieldLabel.MIN, false, -461768398);
    public static final K0.e_2 nomeLambda = new K0.e_2(WmsFieldLabel.NOME, false, 1052862783);
    public static final K0.e_2 novaZonaLambda = new K0.e_2(WmsFieldLabel.NOVA_ZONA, false, -1766058041);
    public static final K0.e_2 removerLambda = new K0.e_2(WmsFieldLabel.REMOVER, false, -1431169962);
    /**
     * From here on, the wrapped objects come from WmsLambdas instead of WmsFieldLabel.
     */
    public static final K0.e_2 wmsActionLabelLambda = new K0.e_2(WmsLambdas.ACTION_LABEL, false, 1657271610);
    public static final K0.e_2 wmsActionLambda = new K0.e_2(WmsLambdas.ACTION, false, 258318008);
    public static final K0.e_2 wmsBodyLambda = new K0.e_2(WmsLambdas.BODY, false, -704320057);
    public static final K0.e_2 wmsEmptyLambda = new K0.e_2(WmsLambdas.EMPTY, false, -842911154);
    public static final K0.e_2 wmsFooterLambda = new K0.e_2(WmsLambdas.FOOTER, false, -1842699133);
    public static final K0.e_2 wmsHeaderLambda = new K0.e_2(WmsLambdas.HEADER, false, -709492847);
    public static final K0.e_2 wmsItemLabelLambda = new K0.e_2(WmsLambdas.ITEM_LABEL, false, 1389313644);
    public static final K0.e_2 wmsItemLambda = new K0.e_2(WmsLambdas.ITEM, false, 1100494254);
    public static final K0.e_2 wmsSubheaderLambda = new K0.e_2(WmsLambdas.SUBHEADER, false, -1775914552);
    public static final K0.e_2 zonasLambda = new K0.e_2(WmsFieldLabel.ZONAS, false, -1619410992);
}
