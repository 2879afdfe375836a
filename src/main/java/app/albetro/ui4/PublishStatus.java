package app.albetro.ui4;

import app.publish.PublishPhases;
import app.publish.PublishProgress;
import app.capture.CaptureWrapper;
import app.capture.LoadMenuJob;
import tree.Node;
import tree.NodeGroup;
import java.util.ArrayList;
import java.util.Map;
import text.StringUtils;

/**
 * Publish outcome and live-progress mapping.
 */
public abstract class PublishStatus {

  /** The outcome line for a publish status; null for any other status. */
  public static String publishStatusMessage(String status, String publishError, boolean publishDetailFetched) {
    // A null, empty or whitespace-only error counts as no detail, so every branch below sees
    // either null or trimmed text.
    String detail = publishError == null ? null : StringUtils.trim(publishError).toString();
    if (!(detail != null && detail.length() > 0)) detail = null;
    // A null status behaves like any unknown status and gives null.
    switch (status == null ? "" : status) {
      case "published":
        return detail != null ? ("Publicado no Instagram, com aviso: " + detail) : "Publicado no Instagram.";
      case "scheduled":
        return detail != null ? ("A publicação foi adiada: " + detail)
            : "A publicação foi adiada e sai sozinha na próxima tentativa.";
      case "failed": {
        if (detail != null) return "O Instagram não publicou: " + detail;
        // With no detail, the message depends on whether reading the reason failed or the server
        // stored none.
        return !publishDetailFetched
            ? "O Instagram não publicou, e não foi possível ler o motivo agora. Ele está no post, na agenda do Instagram."
            : "O Instagram não publicou, e o servidor não registrou o motivo. Veja o post na agenda do Instagram.";
      }
      default:
        return null;
    }
  }

  /**
   * The live phase to progress + the phase label. null progress = unknown phase. Once "done" it
   * completes the bar.
   */
  public static PublishProgress progressFromMap(Map p) {
    Object ph = p.get("phase");
    String phaseId = ph instanceof String ? (String) ph : null;
    Object curL = p.get("current");
    Number curN = curL instanceof Number ? (Number) curL : null;
    Double cur = curN != null ? curN.doubleValue() : null;
    Object totL = p.get("total");
    Number totN = totL instanceof Number ? (Number) totL : null;
    Double tot = totN != null ? totN.doubleValue() : null;
    // Falls back to the raw phase id when the phase has no label.
    String stepNote = phaseId != null
        ? (((Map) PublishPhases.PHASE_LABEL).get(phaseId) != null
            ? (String) ((Map) PublishPhases.PHASE_LABEL).get(phaseId) : phaseId) : null;
    // The counter shows only when total exceeds 1, e.g. "label 2/5"; a single-item phase shows the
    // bare label.
    if (stepNote != null && cur != null && tot != null && tot > 1) {
      stepNote = stepNote + " " + (long) (double) cur + "/" + (long) (double) tot;
    }
    // Without a phase, the bar is unknown but any label is still returned.
    if (phaseId == null) return new PublishProgress(null, stepNote);
    if ("done".equals(phaseId)) return new PublishProgress(1f, stepNote);
    Integer base = (Integer) ((Map) PublishPhases.PHASE_BASE).get(phaseId);
    // A phase with no base is treated as unknown rather than as 0%.
    if (base == null) return new PublishProgress(null, stepNote);
    Integer weightBox = (Integer) ((Map) PublishPhases.PHASE_WEIGHT).get(phaseId);
    int weight = weightBox != null ? weightBox : 0;
    // Each phase starts at its base percentage and fills its weight as current/total advances,
    // held below 100 until "done".
    double frac = (cur != null && tot != null && tot > 0) ? ElapsedTimer.clamp(cur / tot, 0.0, 1.0) : 0;
    // Example: base 40, weight 30, current 2 of 4 gives 40 + 0.5 * 30 = 55, reported as 0.55.
    double pct = base + frac * weight;
    if (pct > 99) pct = 99;
    return new PublishProgress((float) (pct / 100), stepNote);
  }

  /** Flattens a node tree into {@code out}: groups are expanded, jobs add their value, other nodes are wrapped. */
  public static void collectItems(Node node, ArrayList out) {
    if (node instanceof NodeGroup) {
      // Recursion goes as deep as the tree; the order of the children is kept in out.
      for (Node c : (ArrayList<Node>) ((NodeGroup) node).children) collectItems(c, out);
    } else if (node instanceof LoadMenuJob) {
      out.add(((LoadMenuJob) node).value);
    } else {
      out.add(new CaptureWrapper(node));
    }
  }
}
