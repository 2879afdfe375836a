/*
 * Bundles many small no-argument actions behind one Function0, and the integer id given at
 * construction picks which one runs. invoke() switches on that id. A branch either runs a session
 * or screen side effect and returns Unit, returns whatever a network, session or JSON helper hands
 * back, builds a list of UTC date parsers, or (id 18) builds the icon lookup map. For 15 of its 24
 * icons, buildIcons() first reads a static field held by some other class and only draws the
 * vector when that field is null, storing the result there for later builds and any other reader
 * of that field. Apart from those shared fields, the instance holds only its id, so each invoke()
 * repeats the selected call.
 */
package app.albetro.ui6;

import app.albetro.core.net.ApiClient;
import app.albetro.core.net.MensagemDoServidor;
import app.albetro.core.net.ReguaDaAberturaDoChat;
import app.albetro.core.net.RestrictedSessionInterceptor;

import com.google.protobuf.M1_2;

import app.pelverix.ui.AutomationScreens;
import components.BoltIcons;
import app.pelverix.ui.BoxIcons;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.CarrierScreens;
import app.pelverix.ui.CatalogIcons;
import app.pelverix.ui.ColumnPadding;
import app.pelverix.ui.DrawableBitmaps;
import components.ElectricIcons;
import app.pelverix.ui.EvidenceMapper;
import components.FurnitureIcons;
import components.InstagramAccount;
import components.NewspaperIcons;
import app.pelverix.ui.ProposalFormat;
import components.PublishUploadStep;
import app.pelverix.ui.RequisicaoScreenKt;
import components.StethoscopeIcons;

import widgets.AlbumIcons;
import app.albetro.ui4.LegalScreens;
import app.albetro.ui4.PriceRuleComposables;
import app.albetro.ui4.StatusFormatter;
import app.albetro.ui4.SubscriptionGate;
import app.albetro.ui4.TextUtilsKt;

import app.auth.ui.EmailConfirmationScreen;
import app.boom.auth.DeviceApi;
import app.path.PathShapes;
import generation.GenerationStream;
import app.ui.graphics.Color2;
import androidx.compose.ui.graphics.SolidColor;
import runtime.PathBuilder;
import app.albetro.posto.RequisicaoApi;
import app.albetro.auth.SessionManager;
import shapes.PolymerIcons;

import vector.HorizontalLineTo;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.MoveTo;
import vector.PathClose;
import vector.VectorDefaults;
import vector.VerticalLineTo;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Implementing Function0 lets one instance be handed wherever a no-argument function is expected;
 * invoke() returns Object because branches return Unit, lists, maps or helper results.
 */
public final class IconProvider implements Function0 {
    // Selects which of the bundled functions invoke() runs.
    public final int id;

    /**
     * The id is fixed at construction, so an instance always runs the same branch of invoke()
     * however often it is called.
     */
    public IconProvider(int id) {
        this.id = id;
    }

    /**
     * The view model argument is not stored; only the id is kept, so this constructor behaves
     * exactly like the one-argument one for the same id.
     */
    public IconProvider(androidx.lifecycle.ViewModel viewModel, int id) {
        this.id = id;
    }

    // Builds the icon name to vector map; vectors drawn here are built once and cached.
    private final Object buildIcons() {
        // Pairs are built in the order they will appear in the returned map, and the map keys
        // ("Box", "Package", …) are the lookup names, not the names passed to ImageVectorBuilder.
        ImageVector imageVector = BoxIcons.boxIcon();
        Pair pair = new Pair("Box", imageVector);
        ImageVector imageVector2 = PriceRuleComposables.getArchiveIcon();
        Pair pair2 = new Pair("Package", imageVector2);
        // Cache check: a non-null value in this static field is used as is, even if it was set by
        // code outside this method, and the drawing below only runs when the field is still null.
        ImageVector value = InstagramAccount._wheat;
        if (value == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Grass", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor = new SolidColor(Color2.Black);
            // Each PathBuilder call appends one command to pathBuilder.nodes, and relative calls
            // are offsets from the pen position left by the previous command.
            PathBuilder pathBuilder = new PathBuilder(3);
            pathBuilder.moveTo(12.0F, 20.0F);
            pathBuilder.horizontalLineTo(2.0F);
            // Trace from moveTo(12,20): horizontalLineTo(2) goes to (2,20), the relative vertical
            // step -2 reaches (2,18), and the relative horizontal step 5.75 reaches (7.75,18).
            pathBuilder.verticalLineToRelative(-2.0F);
            pathBuilder.horizontalLineToRelative(5.75F);
            pathBuilder.lineToRelative(0.0F, 0.0F);
            // curveTo takes two control points then the end point. The three curves end at
            // (2,12.26), (4,12) and finally (12,20), the subpath's own start, so the close() after
            // them adds no visible edge.
            pathBuilder.curveTo(7.02F, 15.19F, 4.81F, 12.99F, 2.0F, 12.26F);
            pathBuilder.curveTo(2.64F, 12.1F, 3.31F, 12.0F, 4.0F, 12.0F);
            pathBuilder.curveTo(8.42F, 12.0F, 12.0F, 15.58F, 12.0F, 20.0F);
            pathBuilder.close();
            pathBuilder.moveTo(22.0F, 12.26F);
            pathBuilder.curveTo(21.36F, 12.1F, 20.69F, 12.0F, 20.0F, 12.0F);
            // Relative curve from (20,12): the end offset (-6.88,3.93) lands at (13.12,15.93). The
            // next two curves move on to (13.79,18.0) and (13.99,20.0).
            pathBuilder.curveToRelative(-2.93F, 0.0F, -5.48F, 1.58F, -6.88F, 3.93F);
            pathBuilder.curveToRelative(0.29F, 0.66F, 0.53F, 1.35F, 0.67F, 2.07F);
            pathBuilder.curveToRelative(0.13F, 0.65F, 0.2F, 1.32F, 0.2F, 2.0F);
            // Two horizontal steps of 2 and 6 reach (21.99,20). The vertical step -2 and
            // horizontal step -5.75 then put the pen at (16.24,18) before the curve back to the
            // start (22,12.26).
            pathBuilder.horizontalLineToRelative(2.0F);
            pathBuilder.horizontalLineToRelative(6.0F);
            pathBuilder.verticalLineToRelative(-2.0F);
            pathBuilder.horizontalLineToRelative(-5.75F);
            pathBuilder.curveTo(16.98F, 15.19F, 19.19F, 12.99F, 22.0F, 12.26F);
            pathBuilder.close();
            // This subpath runs (15.64,11.02) → (19.73,6.02) → (12,14) → (12,14.02) and returns to
            // (15.64,11.02), so close() again meets its start exactly.
            pathBuilder.moveTo(15.64F, 11.02F);
            pathBuilder.curveToRelative(0.78F, -2.09F, 2.23F, -3.84F, 4.09F, -5.0F);
            pathBuilder.curveTo(15.44F, 6.16F, 12.0F, 9.67F, 12.0F, 14.0F);
            pathBuilder.curveToRelative(0.0F, 0.01F, 0.0F, 0.02F, 0.0F, 0.02F);
            pathBuilder.curveTo(12.95F, 12.75F, 14.2F, 11.72F, 15.64F, 11.02F);
            pathBuilder.close();
            // Trace: (11.42,8.85) → (6.7,4) → (9,10.71) → relative (-0.04,0.61) to (8.96,11.32) →
            // relative (1.22,0.82) to (10.18,12.14) → back to (11.42,8.85).
            pathBuilder.moveTo(11.42F, 8.85F);
            pathBuilder.curveTo(10.58F, 6.66F, 8.88F, 4.89F, 6.7F, 4.0F);
            pathBuilder.curveTo(8.14F, 5.86F, 9.0F, 8.18F, 9.0F, 10.71F);
            pathBuilder.curveToRelative(0.0F, 0.21F, -0.03F, 0.41F, -0.04F, 0.61F);
            pathBuilder.curveToRelative(0.43F, 0.24F, 0.83F, 0.52F, 1.22F, 0.82F);
            pathBuilder.curveTo(10.39F, 10.96F, 10.83F, 9.85F, 11.42F, 8.85F);
            pathBuilder.close();
            // addPath reads pathBuilder.nodes after every subpath has been closed, so all four
            // subpaths become one filled black path; build() must follow the last addPath or later
            // paths are left out.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
            value = builder.build();
            // Storing the built vector in the shared field is what makes later calls skip the
            // drawing above; without this write every id-18 invoke would rebuild it.
            InstagramAccount._wheat = value;
        }
        Pair pair3 = new Pair("Wheat", value);
        ImageVector value2 = SubscriptionGate.defaultLabel;
        if (value2 == null) {
            ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.Terrain", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor2 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder2 = M1_2.e(14.0F, 6.0F, -3.75F, 5.0F);
            pathBuilder2.lineToRelative(2.85F, 3.8F);
            pathBuilder2.lineToRelative(-1.6F, 1.2F);
            pathBuilder2.curveTo(9.81F, 13.75F, 7.0F, 10.0F, 7.0F, 10.0F);
            pathBuilder2.lineToRelative(-6.0F, 8.0F);
            pathBuilder2.horizontalLineToRelative(22.0F);
            // The absolute lineTo returns to (14,6), the point passed to M1_2.e above, before
            // close() ends the shape.
            pathBuilder2.lineTo(14.0F, 6.0F);
            pathBuilder2.close();
            ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, solidColor2);
            value2 = builder2.build();
            SubscriptionGate.defaultLabel = value2;
        }
        Pair pair4 = new Pair("Mountain", value2);
        // The cache for the "Fuel" entry lives in a field of RequisicaoScreenKt, so anything else
        // that reads or writes that field shares or replaces this icon.
        ImageVector value3 = RequisicaoScreenKt.placeholderPainter;
        if (value3 == null) {
            ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.LocalGasStation", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor3 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder3 = M1_2.e(19.77F, 7.23F, 0.01F, -0.01F);
            pathBuilder3.lineToRelative(-3.72F, -3.72F);
            pathBuilder3.lineTo(15.0F, 4.56F);
            pathBuilder3.lineToRelative(2.11F, 2.11F);
            pathBuilder3.curveToRelative(-0.94F, 0.36F, -1.61F, 1.26F, -1.61F, 2.33F);
            pathBuilder3.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
            pathBuilder3.curveToRelative(0.36F, 0.0F, 0.69F, -0.08F, 1.0F, -0.21F);
            pathBuilder3.verticalLineToRelative(7.21F);
            pathBuilder3.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            // reflectiveCurveToRelative takes no first control point; it mirrors the previous
            // curve's second control point through the pen. The previous curve's second control
            // (-0.45,1) lies (0.55,0) from its end (-1,1), so the mirrored control is (-0.55,0)
            // from the current pen.
            pathBuilder3.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder3.lineTo(17.0F, 14.0F);
            pathBuilder3.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder3.horizontalLineToRelative(-1.0F);
            pathBuilder3.lineTo(14.0F, 5.0F);
            pathBuilder3.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            pathBuilder3.lineTo(6.0F, 3.0F);
            pathBuilder3.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            pathBuilder3.verticalLineToRelative(16.0F);
            pathBuilder3.horizontalLineToRelative(10.0F);
            pathBuilder3.verticalLineToRelative(-7.5F);
            pathBuilder3.horizontalLineToRelative(1.5F);
            pathBuilder3.verticalLineToRelative(5.0F);
            pathBuilder3.curveToRelative(0.0F, 1.38F, 1.12F, 2.5F, 2.5F, 2.5F);
            pathBuilder3.reflectiveCurveToRelative(2.5F, -1.12F, 2.5F, -2.5F);
            pathBuilder3.lineTo(20.5F, 9.0F);
            pathBuilder3.curveToRelative(0.0F, -0.69F, -0.28F, -1.32F, -0.73F, -1.77F);
            PathShapes.closeAndLine(pathBuilder3, 12.0F, 10.0F, 6.0F, 10.0F);
            M1_2.v(pathBuilder3, 6.0F, 5.0F, 6.0F, 5.0F);
            // Small circle of radius 1 around (18,9): (18,10) → (17,9) → (18,8) → (19,9) → back to
            // (18,10), using one curve and three mirrored curves.
            pathBuilder3.moveTo(18.0F, 10.0F);
            pathBuilder3.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            pathBuilder3.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
            pathBuilder3.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
            pathBuilder3.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
            pathBuilder3.close();
            ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, 0, solidColor3);
            value3 = builder3.build();
            RequisicaoScreenKt.placeholderPainter = value3;
        }
        Pair pair5 = new Pair("Fuel", value3);
        // Entries taken from helper getters such as this one get no null check or caching here;
        // whatever the getter returns goes into the map.
        ImageVector value4 = LegalScreens.getScienceIcon();
        Pair pair6 = new Pair("FlaskConical", value4);
        ImageVector value5 = CarrierScreens.icon;
        if (value5 == null) {
            ImageVectorBuilder builder4 = new ImageVectorBuilder("Filled.Medication", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor4 = new SolidColor(Color2.Black);
            // The 32 is only the list's starting capacity. The five nodes are added as objects
            // directly instead of through a PathBuilder, and addPath accepts either form as a node
            // list.
            ArrayList arrayList = new ArrayList(32);
            arrayList.add(new MoveTo(6.0F, 3.0F));
            arrayList.add(new HorizontalLineTo(12.0F));
            arrayList.add(new VerticalLineTo(2.0F));
            arrayList.add(new HorizontalLineTo(-12.0F));
            arrayList.add(PathClose.INSTANCE);
            // This first path is added to builder4 before the second one below; both share the
            // builder and are built together into one vector.
            ImageVectorBuilder.addPath(builder4, arrayList, 0, solidColor4);
            SolidColor solidColor5 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder4 = new PathBuilder(3);
            // Rounded rectangle: (17,6) → (7,6) → curve to (5,8) → down 11 to (5,19) → curve to
            // (7,21) → right 10 to (17,21) → curve to (19,19) → up to (19,8) → curve back to
            // (17,6).
            pathBuilder4.moveTo(17.0F, 6.0F);
            pathBuilder4.horizontalLineTo(7.0F);
            pathBuilder4.curveTo(5.9F, 6.0F, 5.0F, 6.9F, 5.0F, 8.0F);
            pathBuilder4.verticalLineToRelative(11.0F);
            pathBuilder4.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder4.horizontalLineToRelative(10.0F);
            pathBuilder4.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder4.verticalLineTo(8.0F);
            pathBuilder4.curveTo(19.0F, 6.9F, 18.1F, 6.0F, 17.0F, 6.0F);
            pathBuilder4.close();
            // Cross shape traced edge by edge: (16,15) → (13.5,15) → (13.5,17.5) → (10.5,17.5) →
            // (10.5,15) → (8,15) → (8,12) → (10.5,12) → (10.5,9.5) → (13.5,9.5) → (13.5,12) →
            // (16,12) → (16,15).
            pathBuilder4.moveTo(16.0F, 15.0F);
            pathBuilder4.horizontalLineToRelative(-2.5F);
            pathBuilder4.verticalLineToRelative(2.5F);
            pathBuilder4.horizontalLineToRelative(-3.0F);
            pathBuilder4.verticalLineTo(15.0F);
            pathBuilder4.horizontalLineTo(8.0F);
            pathBuilder4.verticalLineToRelative(-3.0F);
            pathBuilder4.horizontalLineToRelative(2.5F);
            pathBuilder4.verticalLineTo(9.5F);
            pathBuilder4.horizontalLineToRelative(3.0F);
            pathBuilder4.verticalLineTo(12.0F);
            pathBuilder4.horizontalLineTo(16.0F);
            pathBuilder4.verticalLineTo(15.0F);
            pathBuilder4.close();
            ImageVectorBuilder.addPath(builder4, pathBuilder4.nodes, 0, solidColor5);
            value5 = builder4.build();
            CarrierScreens.icon = value5;
        }
        Pair pair7 = new Pair("Pill", value5);
        ImageVector value6 = ProposalFormat._cachedVector;
        if (value6 == null) {
            ImageVectorBuilder builder5 = new ImageVectorBuilder("Filled.Compost", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor6 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder5 = PathShapes.createPath(12.87F, 11.81F);
            pathBuilder5.curveToRelative(-0.23F, -0.38F, -0.37F, -0.83F, -0.37F, -1.31F);
            pathBuilder5.curveTo(12.5F, 9.12F, 13.62F, 8.0F, 15.0F, 8.0F);
            pathBuilder5.lineToRelative(1.0F, 0.0F);
            pathBuilder5.curveToRelative(1.51F, 0.0F, 2.0F, -1.0F, 2.0F, -1.0F);
            pathBuilder5.reflectiveCurveToRelative(0.55F, 6.0F, -3.0F, 6.0F);
            pathBuilder5.curveToRelative(-0.49F, 0.0F, -0.94F, -0.14F, -1.32F, -0.38F);
            pathBuilder5.curveToRelative(-0.24F, 0.64F, -0.59F, 1.76F, -0.76F, 2.96F);
            pathBuilder5.curveToRelative(1.26F, 0.22F, 2.28F, 0.89F, 2.77F, 1.77F);
            pathBuilder5.curveToRelative(1.69F, -1.17F, 2.81F, -3.13F, 2.81F, -5.35F);
            // By this point the pen has reached (18.5,12). Starting from 12.87,11.81, it passes
            // (12.5,10.5), (15,8), (16,8), (18,7), (15,13), (13.68,12.62), (12.92,15.58) and
            // (15.69,17.35). The horizontal step of 3 then puts it at (21.5,12).
            pathBuilder5.horizontalLineToRelative(3.0F);
            pathBuilder5.curveToRelative(0.0F, 5.24F, -4.26F, 9.5F, -9.5F, 9.5F);
            pathBuilder5.reflectiveCurveTo(2.5F, 17.24F, 2.5F, 12.0F);
            pathBuilder5.reflectiveCurveTo(6.76F, 2.5F, 12.0F, 2.5F);
            // After the two mirrored curves end at (2.5,12) and (12,2.5), the absolute
            // verticalLineTo(0) reaches (12,0). The next steps go to (16,4), (12,8), and then up
            // to (12,5.5).
            pathBuilder5.verticalLineTo(0.0F);
            pathBuilder5.lineToRelative(4.0F, 4.0F);
            pathBuilder5.lineToRelative(-4.0F, 4.0F);
            pathBuilder5.verticalLineTo(5.5F);
            pathBuilder5.curveToRelative(-3.58F, 0.0F, -6.5F, 2.92F, -6.5F, 6.5F);
            pathBuilder5.curveToRelative(0.0F, 2.21F, 1.11F, 4.17F, 2.81F, 5.35F);
            pathBuilder5.curveToRelative(0.51F, -0.92F, 1.63F, -1.62F, 2.98F, -1.8F);
            pathBuilder5.curveToRelative(-0.09F, -0.69F, -0.26F, -1.42F, -0.49F, -2.03F);
            pathBuilder5.curveTo(10.45F, 13.82F, 10.0F, 14.0F, 9.5F, 14.0F);
            pathBuilder5.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            pathBuilder5.verticalLineToRelative(-0.99F);
            pathBuilder5.curveToRelative(0.0F, -0.56F, -0.19F, -1.09F, -0.5F, -1.51F);
            pathBuilder5.curveToRelative(0.0F, 0.0F, 4.45F, -0.23F, 4.5F, 2.5F);
            pathBuilder5.curveToRelative(0.0F, 0.29F, -0.06F, 0.56F, -0.17F, 0.8F);
            pathBuilder5.curveTo(10.91F, 12.48F, 10.47F, 12.2F, 10.0F, 12.0F);
            pathBuilder5.curveToRelative(0.58F, 0.43F, 1.37F, 1.37F, 2.0F, 2.6F);
            pathBuilder5.curveToRelative(0.67F, -1.62F, 1.68F, -3.27F, 3.0F, -4.6F);
            // This final curve ends at 12.87, 11.81, the same pair passed to createPath at the
            // start of this path.
            pathBuilder5.curveTo(14.24F, 10.52F, 13.53F, 11.12F, 12.87F, 11.81F);
            pathBuilder5.close();
            ImageVectorBuilder.addPath(builder5, pathBuilder5.nodes, 0, solidColor6);
            value6 = builder5.build();
            ProposalFormat._cachedVector = value6;
        }
        Pair pair8 = new Pair("Sprout", value6);
        ImageVector value7 = PublishUploadStep.paintBucket;
        if (value7 == null) {
            ImageVectorBuilder builder6 = new ImageVectorBuilder("Filled.FormatColorFill", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor7 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder6 = M1_2.t(16.56F, 8.94F, 7.62F, 0.0F);
            pathBuilder6.lineTo(6.21F, 1.41F);
            pathBuilder6.lineToRelative(2.38F, 2.38F);
            pathBuilder6.lineTo(3.44F, 8.94F);
            pathBuilder6.curveToRelative(-0.59F, 0.59F, -0.59F, 1.54F, 0.0F, 2.12F);
            pathBuilder6.lineToRelative(5.5F, 5.5F);
            pathBuilder6.curveTo(9.23F, 16.85F, 9.62F, 17.0F, 10.0F, 17.0F);
            pathBuilder6.reflectiveCurveToRelative(0.77F, -0.15F, 1.06F, -0.44F);
            pathBuilder6.lineToRelative(5.5F, -5.5F);
            pathBuilder6.curveTo(17.15F, 10.48F, 17.15F, 9.53F, 16.56F, 8.94F);
            PathShapes.closeAndLine(pathBuilder6, 5.21F, 10.0F, 10.0F, 5.21F);
            pathBuilder6.lineTo(14.79F, 10.0F);
            pathBuilder6.horizontalLineTo(5.21F);
            pathBuilder6.close();
            pathBuilder6.moveTo(19.0F, 11.5F);
            pathBuilder6.curveToRelative(0.0F, 0.0F, -2.0F, 2.17F, -2.0F, 3.5F);
            pathBuilder6.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder6.reflectiveCurveToRelative(2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder6.curveTo(21.0F, 13.67F, 19.0F, 11.5F, 19.0F, 11.5F);
            pathBuilder6.close();
            // Bottom bar: (2,20) → (22,20) → (22,24) → (2,24) → (2,20), a 20 by 4 rectangle closed
            // as its own subpath.
            pathBuilder6.moveTo(2.0F, 20.0F);
            pathBuilder6.horizontalLineToRelative(20.0F);
            pathBuilder6.verticalLineToRelative(4.0F);
            pathBuilder6.horizontalLineTo(2.0F);
            pathBuilder6.verticalLineTo(20.0F);
            pathBuilder6.close();
            ImageVectorBuilder.addPath(builder6, pathBuilder6.nodes, 0, solidColor7);
            value7 = builder6.build();
            PublishUploadStep.paintBucket = value7;
        }
        Pair pair9 = new Pair("PaintBucket", value7);
        ImageVector value8 = TextUtilsKt.vectorCache;
        if (value8 == null) {
            ImageVectorBuilder builder7 = new ImageVectorBuilder("Filled.Sanitizer", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor8 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder7 = PathShapes.createPath(15.5F, 6.5F);
            pathBuilder7.curveTo(15.5F, 5.66F, 17.0F, 4.0F, 17.0F, 4.0F);
            pathBuilder7.reflectiveCurveToRelative(1.5F, 1.66F, 1.5F, 2.5F);
            pathBuilder7.curveTo(18.5F, 7.33F, 17.83F, 8.0F, 17.0F, 8.0F);
            pathBuilder7.reflectiveCurveTo(15.5F, 7.33F, 15.5F, 6.5F);
            pathBuilder7.close();
            // Drop shape: (19.5,15) → relative (2.5,-2.5) to (22,12.5) → relative (-2.5,-4.5) to
            // (19.5,8) → mirrored curve to (17,12.5) → curve back to (19.5,15).
            pathBuilder7.moveTo(19.5F, 15.0F);
            pathBuilder7.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
            pathBuilder7.curveToRelative(0.0F, -1.67F, -2.5F, -4.5F, -2.5F, -4.5F);
            pathBuilder7.reflectiveCurveTo(17.0F, 10.83F, 17.0F, 12.5F);
            pathBuilder7.curveTo(17.0F, 13.88F, 18.12F, 15.0F, 19.5F, 15.0F);
            pathBuilder7.close();
            // Plus sign outline: (13,14) → (11,14) → (11,12) → (9,12) → (9,14) → (7,14) → (7,16) →
            // (9,16) → (9,18) → (11,18) → (11,16); the PathShapes call below continues from
            // (11,16).
            pathBuilder7.moveTo(13.0F, 14.0F);
            pathBuilder7.horizontalLineToRelative(-2.0F);
            pathBuilder7.verticalLineToRelative(-2.0F);
            pathBuilder7.horizontalLineTo(9.0F);
            pathBuilder7.verticalLineToRelative(2.0F);
            pathBuilder7.horizontalLineTo(7.0F);
            pathBuilder7.verticalLineToRelative(2.0F);
            pathBuilder7.horizontalLineToRelative(2.0F);
            pathBuilder7.verticalLineToRelative(2.0F);
            pathBuilder7.horizontalLineToRelative(2.0F);
            pathBuilder7.verticalLineToRelative(-2.0F);
            PathShapes.closeAndMove(pathBuilder7, 2.0F, 14.0F, 16.0F, 12.0F);
            pathBuilder7.verticalLineToRelative(10.0F);
            pathBuilder7.horizontalLineTo(4.0F);
            pathBuilder7.verticalLineTo(12.0F);
            pathBuilder7.curveToRelative(0.0F, -2.97F, 2.16F, -5.43F, 5.0F, -5.91F);
            pathBuilder7.verticalLineTo(4.0F);
            pathBuilder7.horizontalLineTo(7.0F);
            pathBuilder7.verticalLineTo(2.0F);
            pathBuilder7.horizontalLineToRelative(6.0F);
            pathBuilder7.curveToRelative(1.13F, 0.0F, 2.15F, 0.39F, 2.99F, 1.01F);
            pathBuilder7.lineToRelative(-1.43F, 1.43F);
            pathBuilder7.curveTo(14.1F, 4.17F, 13.57F, 4.0F, 13.0F, 4.0F);
            pathBuilder7.horizontalLineToRelative(-2.0F);
            pathBuilder7.verticalLineToRelative(2.09F);
            pathBuilder7.curveTo(13.84F, 6.57F, 16.0F, 9.03F, 16.0F, 12.0F);
            pathBuilder7.close();
            ImageVectorBuilder.addPath(builder7, pathBuilder7.nodes, 0, solidColor8);
            value8 = builder7.build();
            TextUtilsKt.vectorCache = value8;
        }
        Pair pair10 = new Pair("SprayCan", value8);
        ImageVector value9 = AutomationScreens.icon;
        if (value9 == null) {
            ImageVectorBuilder builder8 = new ImageVectorBuilder("Filled.Colorize", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor9 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder8 = M1_2.e(20.71F, 5.63F, -2.34F, -2.34F);
            pathBuilder8.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            pathBuilder8.lineToRelative(-3.12F, 3.12F);
            pathBuilder8.lineToRelative(-1.93F, -1.91F);
            pathBuilder8.lineToRelative(-1.41F, 1.41F);
            pathBuilder8.lineToRelative(1.42F, 1.42F);
            pathBuilder8.lineTo(3.0F, 16.25F);
            pathBuilder8.verticalLineTo(21.0F);
            pathBuilder8.horizontalLineToRelative(4.75F);
            pathBuilder8.lineToRelative(8.92F, -8.92F);
            pathBuilder8.lineToRelative(1.42F, 1.42F);
            pathBuilder8.lineToRelative(1.41F, -1.41F);
            pathBuilder8.lineToRelative(-1.92F, -1.92F);
            pathBuilder8.lineToRelative(3.12F, -3.12F);
            pathBuilder8.curveToRelative(0.4F, -0.4F, 0.4F, -1.03F, 0.01F, -1.42F);
            PathShapes.closeAndLine(pathBuilder8, 6.92F, 19.0F, 5.0F, 17.08F);
            pathBuilder8.lineToRelative(8.06F, -8.06F);
            PathShapes.lineAndClose(pathBuilder8, 1.92F, 1.92F, 6.92F, 19.0F);
            ImageVectorBuilder.addPath(builder8, pathBuilder8.nodes, 0, solidColor9);
            value9 = builder8.build();
            AutomationScreens.icon = value9;
        }
        Pair pair11 = new Pair("Pipette", value9);
        ImageVector value10 = PolymerIcons.polymer;
        if (value10 == null) {
            ImageVectorBuilder builder9 = new ImageVectorBuilder("Filled.Polymer", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor10 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder9 = new PathBuilder(3);
            // Trace: (19,4) → (15,4) → (7.11,16.63) → (4.5,12) → (9,4) → (5,4) → (0.5,12) → (5,20)
            // → (9,20) → relative (7.89,-12.63) to (16.89,7.37) → (19.5,12) → (15,20) → (19,20) →
            // relative (4.5,-8) to (23.5,12). close() joins back to (19,4).
            pathBuilder9.moveTo(19.0F, 4.0F);
            pathBuilder9.horizontalLineToRelative(-4.0F);
            pathBuilder9.lineTo(7.11F, 16.63F);
            pathBuilder9.lineTo(4.5F, 12.0F);
            pathBuilder9.lineTo(9.0F, 4.0F);
            pathBuilder9.horizontalLineTo(5.0F);
            pathBuilder9.lineTo(0.5F, 12.0F);
            pathBuilder9.lineTo(5.0F, 20.0F);
            pathBuilder9.horizontalLineToRelative(4.0F);
            pathBuilder9.lineToRelative(7.89F, -12.63F);
            pathBuilder9.lineTo(19.5F, 12.0F);
            pathBuilder9.lineTo(15.0F, 20.0F);
            pathBuilder9.horizontalLineToRelative(4.0F);
            pathBuilder9.lineToRelative(4.5F, -8.0F);
            pathBuilder9.close();
            ImageVectorBuilder.addPath(builder9, pathBuilder9.nodes, 0, solidColor10);
            value10 = builder9.build();
            PolymerIcons.polymer = value10;
        }
        // The map key "Cylinder" is paired with the vector built as "Filled.Polymer"; the name and
        // the key differ.
        Pair pair12 = new Pair("Cylinder", value10);
        ImageVector value11 = CatalogIcons.layersIcon();
        Pair pair13 = new Pair("Layers", value11);
        ImageVector value12 = ColumnPadding.forest;
        if (value12 == null) {
            // This builder receives three separate paths (two from PathBuilders, one from a raw
            // node list), each with its own black SolidColor, and build() runs only after the
            // third addPath.
            ImageVectorBuilder builder10 = new ImageVectorBuilder("Filled.Forest", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor11 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder10 = M1_2.e(16.0F, 12.0F, -7.0F, -10.0F);
            pathBuilder10.lineToRelative(-7.0F, 10.0F);
            pathBuilder10.lineToRelative(1.86F, 0.0F);
            pathBuilder10.lineToRelative(-3.86F, 6.0F);
            pathBuilder10.lineToRelative(7.0F, 0.0F);
            pathBuilder10.lineToRelative(0.0F, 4.0F);
            pathBuilder10.lineToRelative(4.0F, 0.0F);
            pathBuilder10.lineToRelative(0.0F, -4.0F);
            pathBuilder10.lineToRelative(7.0F, 0.0F);
            pathBuilder10.lineToRelative(-3.86F, -6.0F);
            pathBuilder10.close();
            ImageVectorBuilder.addPath(builder10, pathBuilder10.nodes, 0, solidColor11);
            SolidColor solidColor12 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder11 = M1_2.e(20.14F, 12.0F, 1.86F, 0.0F);
            pathBuilder11.lineToRelative(-7.0F, -10.0F);
            pathBuilder11.lineToRelative(-2.39F, 3.41F);
            pathBuilder11.lineToRelative(5.31F, 7.59F);
            pathBuilder11.lineToRelative(-1.92F, 0.0F);
            pathBuilder11.lineToRelative(-0.03F, 0.0F);
            pathBuilder11.lineToRelative(3.22F, 5.0F);
            pathBuilder11.lineToRelative(4.81F, 0.0F);
            pathBuilder11.close();
            ImageVectorBuilder.addPath(builder10, pathBuilder11.nodes, 0, solidColor12);
            SolidColor solidColor13 = new SolidColor(Color2.Black);
            ArrayList arrayList2 = new ArrayList(32);
            arrayList2.add(new MoveTo(13.0F, 19.0F));
            arrayList2.add(new HorizontalLineTo(4.0F));
            arrayList2.add(new VerticalLineTo(3.0F));
            arrayList2.add(new HorizontalLineTo(-4.0F));
            arrayList2.add(PathClose.INSTANCE);
            ImageVectorBuilder.addPath(builder10, arrayList2, 0, solidColor13);
            // Building after all three addPath calls is required; calling build() earlier would
            // leave the later paths out of the cached vector.
            value12 = builder10.build();
            ColumnPadding.forest = value12;
        }
        Pair pair14 = new Pair("TreePine", value12);
        ImageVector value13 = NewspaperIcons.newspaper;
        if (value13 == null) {
            ImageVectorBuilder builder11 = new ImageVectorBuilder("Filled.Newspaper", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor14 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder12 = M1_2.e(22.0F, 3.0F, -1.67F, 1.67F);
            // The top edge zigzags between y = 3 and y = 4.67 in steps of about 1.67 in x, ending
            // at (2,3). From there the pen goes down 16 to (2,19), curves to (4,21), runs 16 right
            // to (20,21), curves to (22,19) and climbs to (22,3).
            pathBuilder12.lineTo(18.67F, 3.0F);
            pathBuilder12.lineTo(17.0F, 4.67F);
            pathBuilder12.lineTo(15.33F, 3.0F);
            pathBuilder12.lineToRelative(-1.66F, 1.67F);
            pathBuilder12.lineTo(12.0F, 3.0F);
            pathBuilder12.lineToRelative(-1.67F, 1.67F);
            pathBuilder12.lineTo(8.67F, 3.0F);
            pathBuilder12.lineTo(7.0F, 4.67F);
            pathBuilder12.lineTo(5.33F, 3.0F);
            pathBuilder12.lineTo(3.67F, 4.67F);
            pathBuilder12.lineTo(2.0F, 3.0F);
            pathBuilder12.verticalLineToRelative(16.0F);
            pathBuilder12.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder12.lineToRelative(16.0F, 0.0F);
            pathBuilder12.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder12.verticalLineTo(3.0F);
            pathBuilder12.close();
            // Left block: (11,19) → (4,19) → (4,13) → (11,13) → (11,19), a 7 by 6 rectangle.
            pathBuilder12.moveTo(11.0F, 19.0F);
            pathBuilder12.horizontalLineTo(4.0F);
            pathBuilder12.verticalLineToRelative(-6.0F);
            pathBuilder12.horizontalLineToRelative(7.0F);
            pathBuilder12.verticalLineTo(19.0F);
            pathBuilder12.close();
            PathShapes.moveAndStep(pathBuilder12, 20.0F, 19.0F, -7.0F, -2.0F);
            PathShapes.closeAndMove(pathBuilder12, 7.0F, 19.0F, 20.0F, 15.0F);
            pathBuilder12.horizontalLineToRelative(-7.0F);
            pathBuilder12.verticalLineToRelative(-2.0F);
            pathBuilder12.horizontalLineToRelative(7.0F);
            pathBuilder12.verticalLineTo(15.0F);
            pathBuilder12.close();
            // Full-width band: (20,11) → (4,11) → (4,8) → (20,8) → (20,11).
            pathBuilder12.moveTo(20.0F, 11.0F);
            pathBuilder12.horizontalLineTo(4.0F);
            pathBuilder12.verticalLineTo(8.0F);
            pathBuilder12.horizontalLineToRelative(16.0F);
            pathBuilder12.verticalLineTo(11.0F);
            pathBuilder12.close();
            ImageVectorBuilder.addPath(builder11, pathBuilder12.nodes, 0, solidColor14);
            value13 = builder11.build();
            NewspaperIcons.newspaper = value13;
        }
        Pair pair15 = new Pair("Newspaper", value13);
        ImageVector value14 = DrawableBitmaps.cachedIcon;
        if (value14 == null) {
            ImageVectorBuilder builder12 = new ImageVectorBuilder("Filled.Checkroom", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor15 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder13 = new PathBuilder(3);
            pathBuilder13.moveTo(21.6F, 18.2F);
            pathBuilder13.lineTo(13.0F, 11.75F);
            pathBuilder13.verticalLineToRelative(-0.91F);
            pathBuilder13.curveToRelative(1.65F, -0.49F, 2.8F, -2.17F, 2.43F, -4.05F);
            pathBuilder13.curveToRelative(-0.26F, -1.31F, -1.3F, -2.4F, -2.61F, -2.7F);
            pathBuilder13.curveTo(10.54F, 3.57F, 8.5F, 5.3F, 8.5F, 7.5F);
            pathBuilder13.horizontalLineToRelative(2.0F);
            pathBuilder13.curveTo(10.5F, 6.67F, 11.17F, 6.0F, 12.0F, 6.0F);
            pathBuilder13.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            pathBuilder13.curveToRelative(0.0F, 0.84F, -0.69F, 1.52F, -1.53F, 1.5F);
            pathBuilder13.curveTo(11.43F, 8.99F, 11.0F, 9.45F, 11.0F, 9.99F);
            pathBuilder13.verticalLineToRelative(1.76F);
            pathBuilder13.lineTo(2.4F, 18.2F);
            pathBuilder13.curveTo(1.63F, 18.78F, 2.04F, 20.0F, 3.0F, 20.0F);
            // Two horizontal steps of 9 take the pen from (3,20) to (21,20). The curve then ends
            // at (21.6,18.2), the subpath's start, before close().
            pathBuilder13.horizontalLineToRelative(9.0F);
            pathBuilder13.horizontalLineToRelative(9.0F);
            pathBuilder13.curveTo(21.96F, 20.0F, 22.37F, 18.78F, 21.6F, 18.2F);
            pathBuilder13.close();
            // Inner triangle (6,18) → (12,13.5) → (18,18) → (6,18), kept as its own closed subpath
            // inside the outer outline.
            pathBuilder13.moveTo(6.0F, 18.0F);
            pathBuilder13.lineToRelative(6.0F, -4.5F);
            pathBuilder13.lineToRelative(6.0F, 4.5F);
            pathBuilder13.horizontalLineTo(6.0F);
            pathBuilder13.close();
            ImageVectorBuilder.addPath(builder12, pathBuilder13.nodes, 0, solidColor15);
            value14 = builder12.build();
            DrawableBitmaps.cachedIcon = value14;
        }
        Pair pair16 = new Pair("Shirt", value14);
        ImageVector value15 = AlbumIcons.album;
        if (value15 == null) {
            ImageVectorBuilder builder13 = new ImageVectorBuilder("Filled.Album", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor16 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder14 = PathShapes.createPath(12.0F, 2.0F);
            pathBuilder14.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            pathBuilder14.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            pathBuilder14.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            pathBuilder14.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            pathBuilder14.close();
            // Middle ring of radius 4.5 around (12,12): (12,16.5) → (7.5,12) → (12,7.5) →
            // (16.5,12) → (12,16.5). The next subpath is a radius-1 circle around the same centre.
            pathBuilder14.moveTo(12.0F, 16.5F);
            pathBuilder14.curveToRelative(-2.49F, 0.0F, -4.5F, -2.01F, -4.5F, -4.5F);
            pathBuilder14.reflectiveCurveTo(9.51F, 7.5F, 12.0F, 7.5F);
            pathBuilder14.reflectiveCurveToRelative(4.5F, 2.01F, 4.5F, 4.5F);
            pathBuilder14.reflectiveCurveToRelative(-2.01F, 4.5F, -4.5F, 4.5F);
            pathBuilder14.close();
            pathBuilder14.moveTo(12.0F, 11.0F);
            pathBuilder14.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            pathBuilder14.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
            pathBuilder14.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
            pathBuilder14.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
            pathBuilder14.close();
            ImageVectorBuilder.addPath(builder13, pathBuilder14.nodes, 0, solidColor16);
            value15 = builder13.build();
            AlbumIcons.album = value15;
        }
        Pair pair17 = new Pair("Disc", value15);
        ImageVector value16 = CameraScreenKt.defaultPainter;
        if (value16 == null) {
            ImageVectorBuilder builder14 = new ImageVectorBuilder("Filled.LocalDrink", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor17 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder15 = M1_2.e(3.0F, 2.0F, 2.01F, 18.23F);
            pathBuilder15.curveTo(5.13F, 21.23F, 5.97F, 22.0F, 7.0F, 22.0F);
            pathBuilder15.horizontalLineToRelative(10.0F);
            pathBuilder15.curveToRelative(1.03F, 0.0F, 1.87F, -0.77F, 1.99F, -1.77F);
            M1_2.u(pathBuilder15, 21.0F, 2.0F, 3.0F, 2.0F);
            pathBuilder15.moveTo(12.0F, 19.0F);
            // Drop: (12,19) → relative (-3,-3) to (9,16) → relative (3,-5.4) to (12,10.6) →
            // mirrored to (15,16) → relative (-3,3) back to (12,19).
            pathBuilder15.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
            pathBuilder15.curveToRelative(0.0F, -2.0F, 3.0F, -5.4F, 3.0F, -5.4F);
            pathBuilder15.reflectiveCurveToRelative(3.0F, 3.4F, 3.0F, 5.4F);
            pathBuilder15.curveToRelative(0.0F, 1.66F, -1.34F, 3.0F, -3.0F, 3.0F);
            PathShapes.closeAndLine(pathBuilder15, 18.33F, 8.0F, 5.67F, 8.0F);
            pathBuilder15.lineToRelative(-0.44F, -4.0F);
            pathBuilder15.horizontalLineToRelative(13.53F);
            pathBuilder15.lineToRelative(-0.43F, 4.0F);
            pathBuilder15.close();
            ImageVectorBuilder.addPath(builder14, pathBuilder15.nodes, 0, solidColor17);
            value16 = builder14.build();
            CameraScreenKt.defaultPainter = value16;
        }
        Pair pair18 = new Pair("GlassWater", value16);
        // Bolt, Wrench and Cog come straight from helper getters, so any caching of those vectors
        // is up to the getters, not this method.
        ImageVector value17 = BoltIcons.boltIcon();
        Pair pair19 = new Pair("Bolt", value17);
        ImageVector value18 = EvidenceMapper.evidenceIcon();
        Pair pair20 = new Pair("Wrench", value18);
        ImageVector value19 = StatusFormatter.getSettingsIcon();
        Pair pair21 = new Pair("Cog", value19);
        ImageVector value20 = ElectricIcons.electricBolt;
        if (value20 == null) {
            ImageVectorBuilder builder15 = new ImageVectorBuilder("Filled.ElectricBolt", false);
            int defaultTint = VectorDefaults.defaultTint;
            SolidColor solidColor18 = new SolidColor(Color2.Black);
            PathBuilder pathBuilder16 = M1_2.t(14.69F, 2.21F, 4.33F, 11.49F);
            pathBuilder16.curveToRelative(-0.64F, 0.58F, -0.28F, 1.65F, 0.58F, 1.73F);
            pathBuilder16.lineTo(13.0F, 14.0F);
            pathBuilder16.lineToRelative(-4.85F, 6.76F);
            pathBuilder16.curveToRelative(-0.22F, 0.31F, -0.19F, 0.74F, 0.08F, 1.01F);
            pathBuilder16.horizontalLineToRelative(0.0F);
            pathBuilder16.curveToRelative(0.3F, 0.3F, 0.77F, 0.31F, 1.08F, 0.02F);
            pathBuilder16.lineToRelative(10.36F, -9.28F);
            pathBuilder16.curveToRelative(0.64F, -0.58F, 0.28F, -1.65F, -0.58F, -1.73F);
            pathBuilder16.lineTo(11.0F, 10.0F);
            pathBuilder16.lineToRelative(4.85F, -6.76F);
            pathBuilder16.curveToRelative(0.22F, -0.31F, 0.19F, -0.74F, -0.08F, -1.01F);
            pathBuilder16.lineToRelative(0.0F, 0.0F);
            pathBuilder16.curveTo(15.47F, 1.93F, 15.0F, 1.92F, 14.69F, 2.21F);
            pathBuilder16.close();
            ImageVectorBuilder.addPath(builder15, pathBuilder16.nodes, 0, solidColor18);
            value20 = builder15.build();
            ElectricIcons.electricBolt = value20;
        }
        // The Kotlin mapOf with several pairs keeps insertion order, and a repeated key would keep
        // the last value. The 24 keys here are all distinct, so the map has 24 entries. The
        // Stethoscope and Armchair getters run last, while the array is being built.
        return MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, new Pair("Zap", value20), new Pair("Stethoscope", StethoscopeIcons.stethoscopeIcon()), new Pair("Armchair", FurnitureIcons.armchairIcon())});
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                // Each call creates a new GenerationStream; nothing is reused between invocations.
                return new GenerationStream();
            case 1: {
                // Ids 1 and 9 run the same logout; the local reference to INSTANCE is not used
                // further.
                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.logout();
                return unit;
            }
            case 2:
                // Ids 2, 3 and 4 share this branch body and all return Unit.
                EmailConfirmationScreen.dismissExitConfirmation();
                return unit;
            case 3:
                EmailConfirmationScreen.dismissExitConfirmation();
                return unit;
            case 4:
                EmailConfirmationScreen.dismissExitConfirmation();
                return unit;
            case 5:
                // Ids 5–8, 10, 20 and 26 all return the result of this same a_2.g() call.
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 6:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 7:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 8:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 9: {
                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.logout();
                return unit;
            }
            case 10:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 11:
                // Unlike the logout branches, ids 11 and 12 return the call's own result instead
                // of Unit.
                return ApiClient.clearSessionCookies();
            case 12:
                return ApiClient.markSessionExpired();
            case 13:
                // Ids 13 to 17 each return one value from the network-layer classes; their types
                // differ, so callers cast according to the id they constructed with.
                return MensagemDoServidor.getJsonAdapter();
            case 14:
                return ReguaDaAberturaDoChat.apiPadrao();
            case 15:
                return ReguaDaAberturaDoChat.hostDaApiPadrao();
            case 16:
                return RestrictedSessionInterceptor.getMoshi2();
            case 17:
                return RestrictedSessionInterceptor.acaoVazia();
            case 18:
                // Each id-18 call builds a new map, but the vectors drawn in buildIcons() come
                // from the shared static fields after their first build.
                return buildIcons();
            case 19:
                // Ids 19 and 21 both ask ApiClient for a RequisicaoApi by class, and each invoke
                // repeats the request.
                return ApiClient.INSTANCE.criar(RequisicaoApi.class);
            case 20:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 21:
                return ApiClient.INSTANCE.criar(RequisicaoApi.class);
            case 22: {
                // Four patterns, ordered from most to least detailed. XXX reads a numeric offset
                // such as +02:00 or a Z, while the quoted 'Z' patterns treat Z as literal text and
                // take no zone from the input.
                Iterable<String> listOf = CollectionsKt.listOf(new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"});
                // collectionSizeOrDefault returns the list's size (4) because listOf yields a
                // collection; 10 would only apply to a non-collection iterable.
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                for (String str : listOf) {
                    // Locale.US fixes the symbols and digits the formatter uses, so parsing does
                    // not change with the device's language settings.
                    DateFormat simpleDateFormat = new SimpleDateFormat(str, Locale.US);
                    // UTC is the zone used whenever the text has no offset to read, which is the
                    // case for the two literal-'Z' patterns.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    // Strict parsing makes out-of-range fields fail instead of rolling over. For
                    // example, 61 seconds is rejected rather than read as one minute and one second.
                    simpleDateFormat.setLenient(false);
                    arrayList3.add(simpleDateFormat);
                }
                // The returned list holds one new formatter per pattern, in pattern order, so
                // index 0 matches the millisecond-plus-offset form.
                return arrayList3;
            }
            case 23:
                // Ids 23, 24 and 25 all request a DeviceApi from ApiClient in the same way.
                return ApiClient.INSTANCE.criar(DeviceApi.class);
            case 24:
                return ApiClient.INSTANCE.criar(DeviceApi.class);
            case 25:
                return ApiClient.INSTANCE.criar(DeviceApi.class);
            case 26:
                return android.gov.nist.javax.sip.clientauthutils.a_2.g();
            case 27: {
                SessionManager sessionManager = SessionManager.INSTANCE;
                // Id 27 revalidates the session and returns Unit, with no result passed back to
                // the caller.
                SessionManager.revalidateSession();
                return unit;
            }
            case 28:
                // The login error is cleared before logout runs, so anything watching loginError
                // sees null by the time logout takes effect.
                SessionManager.loginError.setValue(null);
                SessionManager.logout();
                return unit;
            default:
                // Any id outside 0–28, including negative ones, lands here and repeats the id-28
                // steps in the same order.
                SessionManager.loginError.setValue(null);
                SessionManager.logout();
                return unit;
        }
    }
}
