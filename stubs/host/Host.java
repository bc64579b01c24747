// Stand-in of the Forge loader and a server: loads the mod, starts a server, prints what they hold.
package host;

import static net.minecraft.world.level.levelgen.SurfaceRules.*;

import com.google.gson.Gson;
import com.mojang.datafixers.util.Pair;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Host {
	public static final Registry<Biome> BIOMES = new Registry<>();
	public static final Holder<DimensionType> OVERWORLD = new Holder<>(BuiltinDimensionTypes.f_223538_, null), NETHER = new Holder<>(BuiltinDimensionTypes.f_223539_, null);
	public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
	static {
		try {
			for (String id : List.of("plains", "ocean", "nether_wastes", "basalt_deltas", "the_end"))
				BIOMES.register(Registries.key(id), new Biome(List.of()));
			Path toml = Path.of(Host.class.getResource("/META-INF/mods.toml").toURI()), mod = toml.getParent().getParent();
			var modBus = FMLJavaModLoadingContext.get().getModEventBus();
			for (Path file : Files.walk(mod).toList()) {
				String name = mod.relativize(file).toString();
				if (name.matches("data/.+/worldgen/biome/.+\\.json"))
					BIOMES.register(new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(name.split("/")[1], name.split("[/.]")[4])), new Biome((List<List<String>>) new Gson().fromJson(Files.readString(file), Map.class).get("features")));
				if (!name.endsWith(".class"))
					continue;
				Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, Host.class.getClassLoader());
				if (type.isAnnotationPresent(Mod.class) && Files.readString(toml).contains("modId=\"" + type.getAnnotation(Mod.class).value() + "\""))
					type.getConstructor().newInstance();
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			modBus.post(ForgeRegistries.ENTITY_TYPES);
			var setup = new FMLCommonSetupEvent();
			modBus.post(setup);
			setup.forEach(Runnable::run);
			modBus.post(ATTRIBUTES);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	static void stem(Registry<LevelStem> stems, String id, Holder<DimensionType> type, RuleSource surfaceRule, String... biomes) {
		var zero = Climate.Parameter.m_186820_(0);
		// All biomes share one all-zero climate point here, unlike the varied points of the
		// vanilla dimensions.
		var entries = Arrays.stream(biomes).map(biome -> new Pair<>(new Climate.ParameterPoint(zero, zero, zero, zero, zero, zero, 0), BIOMES.m_246971_(Registries.key(biome)))).toList();
		stems.register(Registries.key(id), new LevelStem(type, new NoiseBasedChunkGenerator(MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(entries)), new NoiseGeneratorSettings(surfaceRule))));
	}
	public static Registry<LevelStem> stems() {
		var stems = new Registry<LevelStem>();
		// Each vanilla dimension is cut down to at most two biomes and a small surface rule.
		stem(stems, "overworld", OVERWORLD, m_198272_(m_189394_(m_189425_(), m_189390_(Blocks.f_49994_)), m_189390_(Blocks.f_152550_)), "plains", "ocean");
		stem(stems, "the_nether", NETHER, m_189390_(Blocks.f_50134_), "nether_wastes", "basalt_deltas");
		stem(stems, "the_end", new Holder<>(Registries.key("the_end"), null), m_189390_(Blocks.f_50259_), "the_end");
		return stems;
	}
	public static void start(Registry<LevelStem> stems) {
		// This server holds only the dimension and biome registries, whereas a real server exposes
		// many more.
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(new MinecraftServer(Map.of(Registries.f_256862_, stems, Registries.f_256952_, BIOMES))));
	}
	public static void main(String[] args) {
		ForgeRegistries.ENTITY_TYPES.forEach((key, holder) -> {
			var type = holder.m_203334_();
			var placement = SpawnPlacements.DATA.get(type);
			System.out.println(key + " " + type + " " + ATTRIBUTES.get(type) + "\n  " + placement.placement() + " " + placement.heightmap() + ", in daylight: " + placement.predicate().test(type, new Level(15)) + "\n  made: " + type.m_20615_(null).getClass().getSimpleName()
					+ ", on a client: " + type.customClientSpawn(null, null).getClass().getSimpleName());
		});
		var stems = stems();
		start(stems);
		stems.values().forEach(stem -> {
			var generator = (NoiseBasedChunkGenerator) stem.m_203334_().f_63976_();
			System.out.println(stem + ":");
			((MultiNoiseBiomeSource) generator.m_62218_()).m_274409_().m_186850_().forEach(entry -> System.out.println("  " + entry));
			System.out.println("  " + generator.f_223020_.get().size() + " feature steps\n  " + generator.f_64318_.m_203334_().f_188871_());
		});
	}
}
