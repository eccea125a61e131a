/*
 * Lookup tables that turn each radar alert type and each scout alert type into a small case
 * number, so code can switch on an int read from a table. Each table is indexed by the enum
 * constant's ordinal, and the constants are numbered 1 upward in the order listed. For example,
 * the slot at RadarAlertType.X_BAND.ordinal() holds 1 and the slot for DAHUA holds 16. Java
 * zero-fills new int arrays, so 0 never names a case and means "no matching constant". Both tables
 * are filled once in the static block before any code reads them.
 */
package alert.subtype;

import com.gardatec.alerts.data.model.RadarAlertType;
import com.gardatec.alerts.data.model.ScoutAlertType;

/**
 * Ordinal-to-case tables for switching over radar and scout alert types.
 */
public abstract class AlertTypeMappings {
   /**
    * Radar table of length RadarAlertType.values().length, holding case numbers 1 to 16.
    */
   public static final int[] $EnumSwitchMapping$0;
   /**
    * Scout table, holding case numbers 1 to 9 for ScoutAlertType constants.
    */
   public static final int[] $EnumSwitchMapping$1;

   static {
      // Sizing by values().length gives every runtime constant a slot, so indexing by any ordinal
      // stays in bounds, even for constants not listed below.
      int[] radarMapping = new int[RadarAlertType.values().length];
      // Each assignment has its own try, so a constant absent from the runtime enum only skips its
      // slot, leaving 0 there, while the rest still get filled.
      try {
         radarMapping[RadarAlertType.X_BAND.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.KU_BAND.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.K_BAND.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.KA_BAND.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.POP.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.LASER.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.STRELKA.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.MULTA_CD.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.MULTA_CT.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.GATSO.ordinal()] = 10;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.VG2.ordinal()] = 11;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.ROBOT.ordinal()] = 12;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.GATSO_RT4.ordinal()] = 13;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.MESTA_210c.ordinal()] = 14;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.MESTA_FUSION.ordinal()] = 15;
      } catch (NoSuchFieldError ignored) {}
      try {
         radarMapping[RadarAlertType.DAHUA.ordinal()] = 16;
      } catch (NoSuchFieldError ignored) {}
      // The field is published only after the local array is fully filled.
      $EnumSwitchMapping$0 = radarMapping;
      // Built the same way as the radar table, but independently, so DETOUR gets 1 even though
      // X_BAND also has 1.
      int[] scoutMapping = new int[ScoutAlertType.values().length];
      try {
         scoutMapping[ScoutAlertType.DETOUR.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.STATIONARY_POLICE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.MOVING_POLICE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.SPEED_CAMERA.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.MOBILE_CAMERA.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.ACCIDENT.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.WORK_ZONE.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.ROAD_HAZARD.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      try {
         scoutMapping[ScoutAlertType.TRAFFIC_JAM.ordinal()] = 9;
      } catch (NoSuchFieldError ignored) {}
      // From here, a lookup by a ScoutAlertType ordinal returns that constant's case number, or 0
      // for a constant not listed.
      $EnumSwitchMapping$1 = scoutMapping;
   }
}
