// Stand-in of the mixin subsystem, as far as the mod uses it: merges each mixin into its target.
package host;

import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public class Weaver implements Opcodes {
	public static void main(String[] args) throws Exception {
		for (Path config : Files.newDirectoryStream(Path.of(args[0]), "*.mixins.json")) {
			Map<?, ?> json = new Gson().fromJson(Files.readString(config), Map.class);
			for (Object mixin : (List<?>) json.get("mixins"))
				weave(config.getParent(), (json.get("package") + "." + mixin).replace('.', '/'));
		}
	}
	static ClassNode read(Path file) throws Exception {
		ClassNode node = new ClassNode();
		new ClassReader(Files.readAllBytes(file)).accept(node, 0);
		return node;
	}
	static void weave(Path classes, String name) throws Exception {
		ClassNode source = read(classes.resolve(name + ".class")), mixin = new ClassNode();
		String owner = ((Type) ((List<?>) source.invisibleAnnotations.get(0).values.get(1)).get(0)).getInternalName();
		source.accept(new ClassRemapper(mixin, new SimpleRemapper(name, owner)));
		mixin.methods.removeIf(method -> method.name.equals("<init>"));
		Path file = classes.resolve(owner + ".class");
		ClassNode target = read(file);
		// Any method name the target already has stops the weave, so a second run leaves the class
		// unchanged.
		if (target.methods.stream().anyMatch(method -> mixin.methods.stream().anyMatch(other -> other.name.equals(method.name))))
			return;
		for (MethodNode handler : mixin.methods)
			for (MethodNode method : target.methods)
				if (handler.visibleAnnotations != null && handler.visibleAnnotations.get(0).values.contains(List.of(method.name)))
					for (AbstractInsnNode insn : method.instructions.toArray())
						if (insn.getOpcode() == ARETURN) {
							String callback = "org/spongepowered/asm/mixin/injection/callback/CallbackInfoReturnable";
							MethodNode call = new MethodNode();
							call.visitVarInsn(ASTORE, method.maxLocals);
							call.visitVarInsn(ALOAD, 0);
							call.visitTypeInsn(NEW, callback);
							call.visitInsn(DUP);
							call.visitLdcInsn(method.name);
							call.visitInsn(ICONST_1);
							call.visitVarInsn(ALOAD, method.maxLocals);
							call.visitMethodInsn(INVOKESPECIAL, callback, "<init>", "(Ljava/lang/String;ZLjava/lang/Object;)V");
							call.visitInsn(DUP_X1);
							call.visitMethodInsn(INVOKEVIRTUAL, owner, handler.name, handler.desc);
							call.visitMethodInsn(INVOKEVIRTUAL, callback, "getReturnValue", "()Ljava/lang/Object;");
							call.visitTypeInsn(CHECKCAST, Type.getReturnType(method.desc).getInternalName());
							method.instructions.insertBefore(insn, call.instructions);
						}
		target.interfaces.addAll(mixin.interfaces);
		target.fields.addAll(mixin.fields);
		target.methods.addAll(mixin.methods);
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		target.accept(writer);
		Files.write(file, writer.toByteArray());
	}
}
