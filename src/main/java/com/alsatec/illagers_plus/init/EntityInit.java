/*
 * Builds each entity type of the mod once, when the class first loads, and hands those same
 * instances to the game's registry when the entity-type register event arrives. register gives
 * every type one id, illagers_plus plus its name, as both its type id and its registry name.
 * registerEntities has to list each field, since a type built here but left out of that list is
 * not registered by this class. IllagersPlus reads these fields for attributes, raid waves and
 * renderers.
 */
package com.alsatec.illagers_plus.init;

import com.alsatec.illagers_plus.objects.entity.EntityArcher;
import com.alsatec.illagers_plus.objects.entity.EntityBerserker;
import com.alsatec.illagers_plus.objects.entity.EntityEnchanter;
import com.alsatec.illagers_plus.objects.entity.EntityFallingIce;
import com.alsatec.illagers_plus.objects.entity.EntityFrostmancer;
import com.alsatec.illagers_plus.objects.entity.EntityFurantur;
import com.alsatec.illagers_plus.objects.entity.EntityHoarder;
import com.alsatec.illagers_plus.objects.entity.EntityIceBall;
import com.alsatec.illagers_plus.objects.entity.EntityIceSpike;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerGeneral;
import com.alsatec.illagers_plus.objects.entity.EntityIllagerKing;
import com.alsatec.illagers_plus.objects.entity.EntityMiner;
import com.alsatec.illagers_plus.objects.entity.EntityNecromancer;
import com.alsatec.illagers_plus.objects.entity.EntitySupportColumn;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;

/**
 * Holds only static fields and methods, so nothing here is ever instantiated.
 */
public class EntityInit 
{
	/**
	 * Built when the class loads, so the structures and registerEntities use these same instances.
	 * The illagers share the vanilla illager size.
	 */
	public static final EntityType<EntityArcher> ARCHER = register("archer", EntityType.Builder.func_220322_a(EntityArcher::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityBerserker> BERSERKER = register("berserker", EntityType.Builder.func_220322_a(EntityBerserker::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	/**
	 * The enchanter, the hoarder and the general get the plain monster attributes in setup rather
	 * than an attributes method of their own.
	 */
	public static final EntityType<EntityEnchanter> ENCHANTER = register("enchanter", EntityType.Builder.func_220322_a(EntityEnchanter::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityFurantur> FURANTUR = register("furantur", EntityType.Builder.func_220322_a(EntityFurantur::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityHoarder> HOARDER = register("hoarder", EntityType.Builder.func_220322_a(EntityHoarder::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityIllagerGeneral> ILLAGER_GENERAL = register("illager_general", EntityType.Builder.func_220322_a(EntityIllagerGeneral::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityIllagerKing> ILLAGER_KING = register("illager_king", EntityType.Builder.func_220322_a(EntityIllagerKing::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityMiner> MINER = register("miner", EntityType.Builder.func_220322_a(EntityMiner::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	/**
	 * The column's box, 0.75 wide and 2 high, matches ModelSupportColumn: a foot 12 pixels across
	 * and 4 plus 28 pixels of height, at 16 pixels per block; like the spell entities below it is
	 * MISC, not MONSTER.
	 */
	public static final EntityType<EntitySupportColumn> SUPPORT_COLUMN = register("support_column", EntityType.Builder.<EntitySupportColumn>func_220322_a(EntitySupportColumn::new, EntityClassification.MISC).func_220321_a(0.75F, 2.0F));
	public static final EntityType<EntityFrostmancer> FROSTMANCER = register("frostmancer", EntityType.Builder.func_220322_a(EntityFrostmancer::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	public static final EntityType<EntityNecromancer> NECROMANCER = register("necromancer", EntityType.Builder.func_220322_a(EntityNecromancer::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F));
	// The frostmancer's spells: a thrown ball the size of a snowball, a spike and falling ice a block wide.
	public static final EntityType<EntityIceBall> ICE_BALL = register("ice_ball", EntityType.Builder.<EntityIceBall>func_220322_a(EntityIceBall::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F));
	public static final EntityType<EntityIceSpike> ICE_SPIKE = register("ice_spike", EntityType.Builder.<EntityIceSpike>func_220322_a(EntityIceSpike::new, EntityClassification.MISC).func_220321_a(1.0F, 2.0F));
	public static final EntityType<EntityFallingIce> FALLING_ICE = register("falling_ice", EntityType.Builder.<EntityFallingIce>func_220322_a(EntityFallingIce::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F));

	/**
	 * The cast is needed because setRegistryName returns the registry's entry type, an EntityType
	 * with a wildcard, not EntityType of T; it returns the same instance the builder made, so the
	 * cast holds.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder)
	{
		// The type id and the registry name share one location, for example illagers_plus:miner.
		ResourceLocation location = new ResourceLocation("illagers_plus", name);
		// Runs once per field during class initialisation, in declaration order, so two fields
		// given the same name would produce two types sharing one id.
		return (EntityType<T>) builder.func_206830_a(location.toString()).setRegistryName(location);
	}

	/**
	 * Called by the mod event bus through the listener the mod constructor adds; calling it loads
	 * this class first, so every field below is already built and non-null.
	 */
	public static void registerEntities(RegistryEvent.Register<EntityType<?>> event)
	{
		// Lists each of the fourteen fields exactly once; a new type needs both a field above and
		// an entry here.
		event.getRegistry().registerAll(
				ARCHER,
				BERSERKER,
				ENCHANTER,
				FURANTUR,
				HOARDER,
				ILLAGER_GENERAL,
				ILLAGER_KING,
				SUPPORT_COLUMN,
				MINER,
				FROSTMANCER,
				NECROMANCER,
				ICE_BALL,
				ICE_SPIKE,
				FALLING_ICE
				);
	}
}
